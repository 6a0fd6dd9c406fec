/*
 * Tests two HDTOOL helpers against real Swing frames. WindowOpened finds a frame by its title,
 * shows it, restores it from iconified state and reports whether it matched. GKeyEvent binds a
 * modifier name and key code on a frame to an Action callback.
 */
package dalbelix;

import static com.obvenor.linet.components.RecordingFrame.focus;
import static com.obvenor.linet.components.RecordingFrame.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;

public class HDTOOLTest {

    @Test
    public void windowOpenedRaisesTheFrameWithThatTitle() {
        JFrame frame = new JFrame("DANH MUC");
        frame.setState(Frame.ICONIFIED);
        assertTrue(HDTOOL.WindowOpened("DANH MUC"));
        assertTrue(frame.isVisible());
        assertEquals(Frame.NORMAL, frame.getState());
        // Title matching is case-sensitive, so the lowercase title matches no frame.
        assertFalse(HDTOOL.WindowOpened("danh muc"));
        frame.dispose();
    }

    @Test
    public void gKeyEventRunsOnReleaseWithItsModifierWhileItsWindowHasFocus() throws Exception {
        JFrame frame = new JFrame("PHIM");
        final List<String> ran = new ArrayList<String>();
        new HDTOOL.GKeyEvent(frame, "Alt", KeyEvent.VK_X) { public void Action() { ran.add("Alt+X"); } };
        new HDTOOL.GKeyEvent(frame, "Shift", KeyEvent.VK_X) { public void Action() { ran.add("Shift+X"); } };
        // An empty modifier string binds the bare key.
        new HDTOOL.GKeyEvent(frame, "", KeyEvent.VK_F9) { public void Action() { ran.add("F9"); } };
        new HDTOOL.GKeyEvent(frame, "Win", KeyEvent.VK_F9) { public void Action() { ran.add("Win+F9"); } };
        frame.setVisible(true);
        focus(frame);
        key(KeyEvent.VK_X, InputEvent.ALT_DOWN_MASK);
        key(KeyEvent.VK_X, InputEvent.SHIFT_DOWN_MASK);
        // Plain X matches neither the Alt nor the Shift binding, so nothing runs.
        key(KeyEvent.VK_X, 0);
        // Bare F9 fires the empty-modifier binding only, not Win+F9.
        key(KeyEvent.VK_F9, 0);
        assertEquals(java.util.Arrays.asList("Alt+X", "Shift+X", "F9"), ran);
        JFrame other = new JFrame("KHAC");
        other.setVisible(true);
        focus(other);
        key(KeyEvent.VK_F9, 0);
        // With focus on another frame, F9 fires nothing, so the list stays at three.
        assertEquals(3, ran.size());
        other.dispose();
        frame.dispose();
    }
}
