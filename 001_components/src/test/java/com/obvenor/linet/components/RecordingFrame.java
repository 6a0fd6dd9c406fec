package com.obvenor.linet.components;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

/** Khung thử: ghi lại tên các hành động đã chạy; kèm cách đưa cửa sổ lên và gõ phím. */
public class RecordingFrame extends JFrameAbstract {

    /**
     * Holds action names in the order they ran. Tests compare the list and clear it.
     */
    public final List<String> calls = new ArrayList<String>();

    public RecordingFrame() {
        setTitle("THU");
    }

    public void Dong() { calls.add("Dong"); }
    public void In() { calls.add("In"); }
    public void LamSach() { calls.add("LamSach"); }
    public void LamTuoi() { calls.add("LamTuoi"); }
    public void Sua() { calls.add("Sua"); }
    public void TaoMoi() { calls.add("TaoMoi"); }
    public void TimKiem() { calls.add("TimKiem"); }
    public void XemChiTiet() { calls.add("XemChiTiet"); }
    public void Xoa() { calls.add("Xoa"); }
    public void JTableSelectChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) calls.add("Select");
    }

    /** Đọc trường riêng name của owner (các điều khiển bên trong một thành phần). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not at its superclasses.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        // Needed to read private fields.
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Đưa cửa sổ lên và chờ đến khi nó có tiêu điểm. */
    public static void focus(final Window w) throws Exception {
        edt(new Runnable() { public void run() { w.toFront(); w.requestFocus(); } });
        // Polls up to 200 × 50 ms = 10 seconds before failing.
        for (int i = 0; i < 200 && !w.isFocused(); i++) Thread.sleep(50);
        if (!w.isFocused()) throw new AssertionError("window not focused");
        // This empty task lets the focus events already queued run before the caller continues.
        edt(new Runnable() { public void run() { } });
    }

    /** Chờ hộp thoại (có tiêu đề title, hoặc bất kỳ khi null) hiện lên. */
    public static JDialog dialog(String title) throws Exception {
        // Uses the same 10-second limit. A null title matches any showing JDialog.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && (title == null || title.equals(((JDialog) w).getTitle()))) return (JDialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + title);
    }

    /** Nhả phím (với Ctrl, Alt, Shift trong modifiers) ở thành phần đang có tiêu điểm. */
    public static void key(final int code, final int modifiers) throws Exception {
        edt(new Runnable() { public void run() {
            Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            // When there is no focus owner, the key goes to the focused window.
            if (owner == null) owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();
            // Only KEY_RELEASED is sent, with no character, so the shortcuts under test must react
            // to the key code on release.
            owner.dispatchEvent(new KeyEvent(owner, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), modifiers, code, KeyEvent.CHAR_UNDEFINED));
        } });
    }
}
