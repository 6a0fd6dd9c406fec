package com.obvenor.linet.components;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * JLABEL CUSTOM
 */
public class JLabelCus extends JLabel {

    /**
     * Creates new label JLabel
     */
    public JLabelCus() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the label.
     */
    private void initComponents() {
        // Regular style at size 12.
        this.setFont(this.getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        this.setHorizontalAlignment(SwingConstants.LEFT);
        this.setText("Input text here:");
        this.setFocusable(false);
        this.setHorizontalTextPosition(SwingConstants.LEFT);
        // Fixed height of 20; the width can range from 100 up to 300.
        this.setMaximumSize(new Dimension(300, 20));
        this.setMinimumSize(new Dimension(100, 20));
        this.setPreferredSize(new Dimension(100, 20));


    }
}
