/*
 * Sets up a transparent panel with a titled border showing the placeholder Title here in plain
 * 12-point Tahoma, and a 50 by 50 preferred size.
 */
package com.obvenor.linet.components;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * JPanelCus
 */
public class JPanelCus extends JPanel {

    /**
     * Tạo đối tượng JPanelCus
     */
    public JPanelCus() {
        initComponents();
    }

    private void initComponents() {
        setBorder(BorderFactory.createTitledBorder(null, "Title here", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 12)));
        // Clearing only the bold bit keeps any italic style while the size becomes 12.
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        setOpaque(false);
        setPreferredSize(new Dimension(50, 50));
    }
}
