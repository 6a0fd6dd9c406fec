/*
 * Check box that starts selected, with a non-bold 12-point font and fixed text; no listener is
 * attached to its state.
 */
package com.obvenor.linet.components;

import java.awt.Font;

import javax.swing.JCheckBox;

public class JCheckBoxCus extends JCheckBox {

    public JCheckBoxCus() {
        initComponents();
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setSelected(true);
        setText("Đang sử dụng");
    }
}
