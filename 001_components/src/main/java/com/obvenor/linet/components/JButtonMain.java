/*
 * The constructor sets a non-bold 12-point font and an icon with fixed text, places the text
 * centred below the icon, and adds a 5-pixel margin on every side. It sets no tooltip, name or
 * handlers.
 */
package com.obvenor.linet.components;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class JButtonMain extends JButton {

    public JButtonMain() {
        initComponents();
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/ykhoa_dmxetnghiem32.png"))); // NOI18N
        setText("Danh mục chức năng xét nghiệm");
        setFocusPainted(false);
        setHorizontalTextPosition(SwingConstants.CENTER);
        setMargin(new Insets(5, 5, 5, 5));
        setVerticalTextPosition(SwingConstants.BOTTOM);
    }
}
