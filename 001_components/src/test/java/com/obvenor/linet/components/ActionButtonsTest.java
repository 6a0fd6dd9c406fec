/*
 * Checks that each of the nine action buttons, configured against a RecordingFrame, runs the frame
 * method it belongs to, with RecordingFrame's calls list recording the order. The first test sets
 * the texts from plain strings and clicks each button. The second takes the texts from the bundle,
 * then sends Enter to each shown button, and finally presses shortcut keys that must act only
 * while the frame has focus. Every window is disposed at the end so that later tests start without
 * it.
 */
package com.obvenor.linet.components;

import static org.junit.Assert.assertEquals;

import static com.obvenor.linet.components.RecordingFrame.focus;
import static com.obvenor.linet.components.RecordingFrame.key;

import java.awt.FlowLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ActionButtonsTest {

    @Test
    public void clickRunsTheFrameAction() {
        RecordingFrame frame = new RecordingFrame();
        JButtonDong dong = new JButtonDong();
        JButtonIn in = new JButtonIn();
        JButtonLamSach lamSach = new JButtonLamSach();
        JButtonLamTuoi lamTuoi = new JButtonLamTuoi();
        JButtonSua sua = new JButtonSua();
        JButtonTaoMoi taoMoi = new JButtonTaoMoi();
        JButtonTimKiem timKiem = new JButtonTimKiem();
        JButtonXemChiTiet xemChiTiet = new JButtonXemChiTiet();
        JButtonXoa xoa = new JButtonXoa();
        // The String overload puts the given text straight on the button, as the check on Xóa
        // below confirms.
        dong.Config("Đóng", frame);
        in.Config("In", frame);
        lamSach.Config("Làm sạch", frame);
        lamTuoi.Config("Làm tươi", frame);
        sua.Config("Sửa", frame);
        taoMoi.Config("Tạo mới", frame);
        timKiem.Config("Tìm kiếm", frame);
        xemChiTiet.Config("Xem chi tiết", frame);
        xoa.Config("Xóa", frame);

        // doClick runs the action listeners synchronously on this thread, so the calls are already
        // recorded in click order when the assertion runs.
        dong.doClick(); in.doClick(); lamSach.doClick(); lamTuoi.doClick(); sua.doClick();
        taoMoi.doClick(); timKiem.doClick(); xemChiTiet.doClick(); xoa.doClick();

        assertEquals(Arrays.asList("Dong", "In", "LamSach", "LamTuoi", "Sua", "TaoMoi", "TimKiem", "XemChiTiet", "Xoa"),
                frame.calls);
        assertEquals("Xóa", xoa.getText());
        frame.dispose();
    }

    @Test
    public void bundleLabelsEnterAndShortcutKeysRunTheFrameAction() throws Exception {
        final RecordingFrame frame = new RecordingFrame();
        // The same bundle base name the example frame uses. Its entries supply the text and tool
        // tip checked just after.
        ResourceBundle bundle = ResourceBundle.getBundle("com/obvenor/linet/components/Bundle");
        JButtonDong dong = new JButtonDong(); dong.Config(bundle, frame);
        JButtonIn in = new JButtonIn(); in.Config(bundle, frame);
        JButtonLamSach lamSach = new JButtonLamSach(); lamSach.Config(bundle, frame);
        JButtonLamTuoi lamTuoi = new JButtonLamTuoi(); lamTuoi.Config(bundle, frame);
        JButtonSua sua = new JButtonSua(); sua.Config(bundle, frame);
        JButtonTaoMoi taoMoi = new JButtonTaoMoi(); taoMoi.Config(bundle, frame);
        JButtonTimKiem timKiem = new JButtonTimKiem(); timKiem.Config(bundle, frame);
        JButtonXemChiTiet xemChiTiet = new JButtonXemChiTiet(); xemChiTiet.Config(bundle, frame);
        JButtonXoa xoa = new JButtonXoa(); xoa.Config(bundle, frame);
        final List<JButton> buttons = Arrays.<JButton>asList(dong, in, lamSach, lamTuoi, sua, taoMoi, timKiem, xemChiTiet, xoa);
        assertEquals("Làm tươi", lamTuoi.getText());
        // For XemChiTiet, the bundle text is expected in the tool tip as well.
        assertEquals("Xem chi tiết", xemChiTiet.getToolTipText());

        // Showing the frame and sending the keys happen in one event-thread task, and
        // invokeAndWait returns only after all nine Enter presses are handled.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            frame.getContentPane().setLayout(new FlowLayout());
            for (JButton b : buttons) frame.getContentPane().add(b);
            frame.pack(); frame.setVisible(true);
            // A KEY_PRESSED Enter with no modifiers, sent straight to each button, is expected to
            // run that button's action.
            for (JButton b : buttons) b.dispatchEvent(new KeyEvent(b, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        } });
        assertEquals(Arrays.asList("Dong", "In", "LamSach", "LamTuoi", "Sua", "TaoMoi", "TimKiem", "XemChiTiet", "Xoa"), frame.calls);

        // Shortcuts need the frame to hold focus. focus waits up to 200 × 50 ms = 10 s and fails
        // if focus never arrives.
        focus(frame);
        // Cleared so that only calls made by shortcuts are counted.
        frame.calls.clear();
        int ctrl = InputEvent.CTRL_DOWN_MASK;
        // Fifteen key pairs give 13 expected calls. Every action except Dong has one or two
        // shortcuts: In has Ctrl+P and F12, LamSach has only Ctrl+R, and so on. Plain P and Alt+D
        // must do nothing.
        int[][] keys = { { KeyEvent.VK_P, ctrl }, { KeyEvent.VK_F12, 0 }, { KeyEvent.VK_R, ctrl }, { KeyEvent.VK_F5, 0 },
            { KeyEvent.VK_E, ctrl }, { KeyEvent.VK_F2, 0 }, { KeyEvent.VK_N, ctrl }, { KeyEvent.VK_F, ctrl }, { KeyEvent.VK_F3, 0 },
            { KeyEvent.VK_T, ctrl }, { KeyEvent.VK_F4, 0 }, { KeyEvent.VK_D, ctrl }, { KeyEvent.VK_DELETE, 0 },
            { KeyEvent.VK_P, 0 }, { KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK } };
        // key sends KEY_RELEASED to the focus owner, so the shortcuts are expected to act on key
        // release.
        for (int[] k : keys) key(k[0], k[1]);
        assertEquals(Arrays.asList("In", "In", "LamSach", "LamTuoi", "Sua", "Sua", "TaoMoi", "TimKiem", "TimKiem",
                "XemChiTiet", "XemChiTiet", "Xoa", "Xoa"), frame.calls);

        // While a second window holds focus, F12 must not reach the frame, so the count stays at
        // 13.
        JFrame other = new JFrame("KHAC");
        other.setVisible(true);
        focus(other);
        key(KeyEvent.VK_F12, 0);
        assertEquals(13, frame.calls.size());
        other.dispose();
        frame.dispose();
    }
}
