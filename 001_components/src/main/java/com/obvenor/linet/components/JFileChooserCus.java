/*
 * Builds a file-picking field: a read-only text field beside a "..." button, laid out in one row.
 * Clicking the button, or pressing Enter on it, opens a blocking open-file dialog from one shared
 * JFileChooser. On approval, the chosen path is copied into the text field. The public setters
 * only pass settings to that chooser, so they take effect the next time the dialog is shown. The
 * chooser's selection and the text field are updated together only by SetFileSelected and by
 * approving the dialog.
 */
package com.obvenor.linet.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;

//<editor-fold defaultstate="collapsed" desc="JFILECHOOSER CUSTOM">
/*
 * JFILECHOOSER CUSTOM
 */
public class JFileChooserCus extends JPanel{

    /**
     * Created in the constructor after initComponents, so the setters below work only once
     * construction has finished.
     */
    private JFileChooser chooser;
    private JTextField jTextField;
    private JButton jButton;

    public JFileChooserCus() {
        initComponents();
        // "." starts the dialog in the process's working directory.
        chooser = new JFileChooser(".");
    }

    public void SetDiaglogTitle(String Title) {
        chooser.setDialogTitle(Title);
    }

    /**
     * Set text for display in button
     * @param Text
     */
    public void SetTextButton(String Text) {
        jButton.setText(Text);
    }

    /**
     * Set icon for display in button
     * @param icon
     */
    public void SetIconButton(String icon) {
        // The path is looked up as a classpath resource relative to this class; a leading slash
        // makes it absolute.
        jButton.setIcon(new ImageIcon(getClass().getResource(icon)));
    }

    /**
     * Set icon for display in button
     * @param imageIcon
     */
    public void SetIconButton(ImageIcon imageIcon) {
        jButton.setIcon(imageIcon);
    }

    /**
     * Set current directory for file choosers
     * @param Path
     */
    public void SetCurrentDirectoryPath(String Path) {
        chooser.setCurrentDirectory(new File(Path));
    }

    public void SetFileSystemView(FileSystemView fsv) {
        chooser.setFileSystemView(fsv);
    }

    public void SetFileView(FileView fileView) {
        chooser.setFileView(fileView);
    }

    /**
     * Set mode for file selection mode
     * @param mode
     * FILES_ONLY; DIRECTORIES_ONLY; FILES_AND_DIRECTORIES
     */
    public void SetFileSelectionMode(int mode) {
        // Takes the JFileChooser constants FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES.
        chooser.setFileSelectionMode(mode);
    }

    /**
     * Set filter file
     * @param arrFileExt
     * @param FileDescription
     */
    public void SetFileFilter(String[] arrFileExt, String FileDescription) {
        // Extensions are given without a dot and match case-insensitively, e.g. {"txt","csv"} with
        // "Text" lists only .txt and .csv files.
        FileFilter filter = new FileNameExtensionFilter(FileDescription, arrFileExt);
        chooser.setFileFilter(filter);
        // Removes the all-files choice so only this filter applies; call SetAcceptAllFile
        // afterwards to bring it back.
        chooser.setAcceptAllFileFilterUsed(false);
    }

    public void SetAcceptAllFile(boolean accept) {
        chooser.setAcceptAllFileFilterUsed(accept);
    }

    /**
     * Set enable components in panel
     * @param enable if enable is true, components are enable
     */
    @Override
    public void setEnabled(boolean enable) {
        // Keeps the panel, field and button enabled or disabled together.
        super.setEnabled(enable);
        jTextField.setEnabled(enable);
        jButton.setEnabled(enable);
    }

    /**
     * Set jTextField is editable
     * @param editable if true, text is editable
     */
    public void SetEditable(boolean editable) {

        // Typing in the field changes only what GetFilePath returns, not the chooser's selected
        // file.
        jTextField.setEditable(editable);
        jTextField.setFocusable(editable);
    }

    public void SetFileSelected(File FileSelected) {
        chooser.setSelectedFile(FileSelected);
        // A null file clears the field to empty instead of showing a path.
        if (FileSelected != null) {
            jTextField.setText(FileSelected.getPath());
        } else {
            jTextField.setText("");
        }
    }

    public File GetFileSelected() {
        // Reads the chooser, so this can differ from GetFilePath after the user edits the field.
        return chooser.getSelectedFile();
    }

    /**
     * Get selected file's path
     * @return selected file's path
     */
    public String GetFilePath() {
        return jTextField.getText();
    }

    public File[] GetFiles() {
        return chooser.getSelectedFiles();
    }

    public void AddActionEvent(final JFileChooserCusListener listener) {

        // Each call adds another listener. JFileChooser fires these when the dialog is approved or
        // cancelled, and the action command tells which.
        chooser.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
            	listener.actionPerformed(e);
            }
        });
    }

    /**
     * Show file chooser
     */
    private void Show() {

        // Blocks until the dialog closes and centres it over the parent container. The status is
        // APPROVE_OPTION, CANCEL_OPTION or ERROR_OPTION.
        int status = chooser.showOpenDialog(this.getParent());
        EventFileChooser(status);
    }

    private void EventFileChooser(int status) {

        // Cancel or error leaves the previous path in the field.
        if (status == JFileChooser.APPROVE_OPTION) {
            jTextField.setText(chooser.getSelectedFile().getPath());
        }

    }

    private void initComponents() {

        jTextField = new JTextField();
        jButton = new JButton();

        setFont(new Font("Tahoma", Font.PLAIN, 12));
        setMinimumSize(new Dimension(100, 21));
        setPreferredSize(new Dimension(364, 21));
        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

        jTextField.setBackground(Color.WHITE);
        jTextField.setEditable(false);
        jTextField.setFont(jTextField.getFont().deriveFont(jTextField.getFont().getStyle() & ~Font.BOLD, 12));
        jTextField.setFocusable(false);
        add(jTextField);

        jButton.setFont(jButton.getFont().deriveFont(jButton.getFont().getStyle() & ~Font.BOLD, 12));
        jButton.setText("...");
        jButton.setMargin(new Insets(2, 5, 2, 5));
        jButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonActionPerformed(evt);
            }
        });
        jButton.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                jButtonKeyPressed(evt);
            }
        });
        add(jButton);

    }

    private void jButtonActionPerformed(ActionEvent evt) {
        Show();
    }

    private void jButtonKeyPressed(KeyEvent evt) {

        // Enter on the focused button opens the dialog, the same as a click.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            Show();
        }
    }

}
//</editor-fold>
