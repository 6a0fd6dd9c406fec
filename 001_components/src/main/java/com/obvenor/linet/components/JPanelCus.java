package com.obvenor.linet.components;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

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

    /**
     * Panel with a placeholder titled border; callers are expected to replace the "Title here"
     * text.
     */
    private void initComponents() {
        setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Title here", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 12)));
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        setOpaque(false);
        // The 50x50 preferred size is only a starting size for layout managers.
        setPreferredSize(new Dimension(50, 50));
    }
}
