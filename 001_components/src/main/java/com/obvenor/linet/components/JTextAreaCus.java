/*
 * Sets up a text area with a non-bold 12-point font that wraps long lines at its width.
 */
package com.obvenor.linet.components;

import java.awt.Font;

import javax.swing.JTextArea;

/**
 * JTextAreaCus
 */
public class JTextAreaCus extends JTextArea {

    /**
     * Tạo đối tượng JTextAreaCus
     */
    public JTextAreaCus() {
        initComponents();
    }

    private void initComponents() {
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        setLineWrap(true);
    }
}
