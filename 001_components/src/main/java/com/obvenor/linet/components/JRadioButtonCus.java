/*
 * Gives a radio button a non-bold 12-point font and a default label text, applied once from the
 * constructor.
 */
package com.obvenor.linet.components;

import java.awt.Font;

import javax.swing.JRadioButton;

/**
 * JRadioButtonCus
 */
public class JRadioButtonCus extends JRadioButton {

    /**
     * Tạo đối tượng JRadioButtonCus
     */
    public JRadioButtonCus() {
        initComponents();
    }

    private void initComponents() {
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        setText("Chọn lựa ...");
    }
}
