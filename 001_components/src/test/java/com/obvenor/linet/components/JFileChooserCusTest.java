/*
 * Works the file-picker panel through its private JFileChooser, read by reflection. The tests
 * cover the extension filter, setting and clearing the path, and a full round of choosing and
 * approving a file in the dialog. The last test clicks the panel's button with invokeLater, which
 * leaves the test thread free to wait for the dialog. It then approves a temporary file on the
 * event thread.
 */
package com.obvenor.linet.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.Test;

public class JFileChooserCusTest {

    JFileChooserCus panel = new JFileChooserCus();

    JFileChooser chooser() throws Exception {
        return RecordingFrame.field(panel, "chooser");
    }

    @Test
    public void filterAcceptsOnlyTheListedExtensionsAndFolders() throws Exception {
        panel.SetFileFilter(new String[] { "txt", "csv" }, "Văn bản");
        FileFilter filter = chooser().getFileFilter();
        // Extension matching ignores case, so a.TXT passes.
        assertTrue(filter.accept(new File("a.TXT")));
        assertTrue(filter.accept(new File("b.csv")));
        assertFalse(filter.accept(new File("c.pdf")));
        // A folder passes whatever its name; the temp folder is used because it always exists.
        assertTrue(filter.accept(new File(System.getProperty("java.io.tmpdir"))));
        // Without the all-files entry, the listed filter is the only choice.
        assertFalse(chooser().isAcceptAllFileFilterUsed());
    }

    @Test
    public void setFileSelectedSetsTheFieldAndNullClearsIt() {
        File f = new File("x.txt");
        panel.SetFileSelected(f);
        assertEquals(f.getPath(), panel.GetFilePath());
        panel.SetFileSelected(null);
        // null empties the field rather than leaving the old path in it.
        assertEquals("", panel.GetFilePath());
    }

    @Test
    public void theFileChosenInTheDialogShowsInTheFieldAndReachesTheListener() throws Exception {
        final List<String> commands = new ArrayList<String>();
        panel.AddActionEvent(new JFileChooserCusListener() {
            public void actionPerformed(ActionEvent e) { commands.add(e.getActionCommand()); }
        });
        final JFrame frame = new JFrame("FILE");
        // A real file that exists on disk and is deleted when the JVM exits.
        final File file = File.createTempFile("chon", ".txt");
        file.deleteOnExit();
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            frame.getContentPane().add(panel); frame.pack(); frame.setVisible(true); } });
        // Component 1 is expected to be the browse button, with the text field as component 0.
        final JButton button = (JButton) panel.getComponent(1);
        SwingUtilities.invokeLater(new Runnable() { public void run() { button.doClick(); } });
        // Polls up to 200 × 50 ms for any showing dialog.
        JDialog dialog = RecordingFrame.dialog(null);
        final JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            // approveSelection acts as if the user confirmed the selected file.
            chooser.setSelectedFile(file); chooser.approveSelection(); } });
        // An empty task queued behind the pending events. When it has run, the dialog's closing
        // and the listener call are done.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        assertFalse(dialog.isShowing());
        assertEquals(file.getPath(), panel.GetFilePath());
        assertEquals(JFileChooser.APPROVE_SELECTION, commands.get(0));
        frame.dispose();
    }
}
