/*
 * Sets up a transparent panel with no children, preferring 500 by 60, once from the constructor.
 */
package com.obvenor.linet.components;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

/**
 * JPanelButton
 */
public class JPanelButton extends JPanel {

    /**
     * Tạo đối tượng JPanelButton
     */
    public JPanelButton() {
        initComponents();
    }

    private void initComponents() {
        // Clearing only the bold bit keeps any italic style while fixing the size at 12.
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        setOpaque(false);
        setPreferredSize(new Dimension(500, 60));
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Each axis holds a gap preferring 500 (60 vertically) that can stretch to Short.MAX_VALUE
        // or shrink to 0.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 500, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 60, Short.MAX_VALUE));
    }
}
