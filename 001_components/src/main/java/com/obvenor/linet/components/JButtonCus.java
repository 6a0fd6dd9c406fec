/*
 * Preconfigured button: the constructor sets a non-bold 12-point font, a tick.png icon from the
 * classpath, fixed text and tooltip, a small margin, no focus ring and a component name.
 */
package com.obvenor.linet.components;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class JButtonCus extends JButton {

    public JButtonCus() {
        initComponents();
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/tick.png"))); // NOI18N
        setText("JButton custom");
        setToolTipText("Đóng");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonDong"); // NOI18N

    }
}
