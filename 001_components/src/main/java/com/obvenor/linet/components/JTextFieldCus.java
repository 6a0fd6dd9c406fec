/*
 * Sets up a text field with a 12-point font, bold bit cleared so italic survives, and text aligned
 * to the left edge.
 */
package com.obvenor.linet.components;

import java.awt.Font;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * JTextFieldCus
 */
public class JTextFieldCus extends JTextField {

    /**
     * Tạo đối tượng JTextFieldCus
     */
    public JTextFieldCus() {
        initComponents();
    }

    private void initComponents() {
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        setHorizontalAlignment(SwingConstants.LEFT);
    }
}
