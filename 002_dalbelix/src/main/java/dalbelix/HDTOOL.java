/*
 * Brings an already-open frame to the front by its title, and binds a keyboard shortcut to a
 * window. GKeyEvent registers a global key-event post-processor as soon as it is constructed, and
 * that processor calls the subclass's Action only while the given window has focus.
 */
package dalbelix;

import java.awt.Frame;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;

/**
 * HD Tool 3.0 Helpers
 */
public class HDTOOL {

    // Find and show window by title
    public static Boolean WindowOpened(String Title) {
        Boolean Opened = false;
        // Any exception, such as from a frame whose title is null, ends the search and is
        // swallowed, so false can come back even if a later frame matches.
        try {
            Frame[] frame = Frame.getFrames();
            for (int i = 0; i < frame.length; i++) {
                if (frame[i].getTitle().equals(Title)) {
                    Opened = true;
                    frame[i].setVisible(true);
                    frame[i].setState(Frame.NORMAL);
                    frame[i].requestFocus();
                    break;
                }
            }
        } catch (Exception e) {
        }
        return Opened;
    }

    // Keyboard shortcut with at most one modifier (Example: Ctrl+B)
    public static abstract class GKeyEvent {

        Window window;
        String modifier;
        int keyCode;

        public GKeyEvent(Window window,String modifier,int keyCode) {
            this.window = window;
            this.modifier = modifier;
            this.keyCode = keyCode;
            // Each construction adds another post-processor to the current focus manager, and
            // nothing here removes it.
            this.Start();
        }     

        public abstract void Action();

        public void Start() {
            KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            manager.addKeyEventPostProcessor(new KeyEventPostProcessor() {
                @Override
                public boolean postProcessKeyEvent(KeyEvent e) {
                    // Key code 0 prints the code of every released key
                    if(window.isFocused() && e.getID() == KeyEvent.KEY_RELEASED && keyCode == 0) {
                        System.out.println(e.getKeyCode());
                    }
                    // Fires on release, not press: with modifier "Ctrl" and keyCode VK_B,
                    // releasing B while Ctrl is held runs Action, and any other modifier name
                    // never fires.
                    if (window.isFocused() && e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == keyCode) {
                        if (modifier.equals("")) {
                            Action();
                        } else {                            
                            if (modifier.equals("Ctrl"))   if (e.isControlDown()) Action();
                            if (modifier.equals("Alt"))    if (e.isAltDown())     Action();
                            if (modifier.equals("Shift"))  if (e.isShiftDown())   Action();
                        }
                    }
                    // Returning false leaves the event unconsumed for other processors.
                    return false;
                }
            });
        }
    }
}
