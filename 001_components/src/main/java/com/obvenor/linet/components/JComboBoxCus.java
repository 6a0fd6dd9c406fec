/*
 * Raw-typed combo box whose constructor only swaps its font for a non-bold 12-point one.
 */
package com.obvenor.linet.components;

import java.awt.Font;

import javax.swing.JComboBox;

public class JComboBoxCus extends JComboBox {

    public JComboBoxCus() {
        initComponents();
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
    }
}
