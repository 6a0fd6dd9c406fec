package com.obvenor.linet.components;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class JButtonDong extends JButton {

    public JButtonDong() {
        initComponents();
    }

    /**
     * Reads JButtonDong.Text from the bundle for both label and tooltip, and a missing key throws
     * MissingResourceException before any listener is added. Each call adds new listeners, so
     * calling it twice makes one click run Dong twice.
     */
    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        setText(resourceBundle.getString("JButtonDong.Text"));
        setToolTipText(resourceBundle.getString("JButtonDong.Text"));
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.Dong();
            }
        });
        // A KeyListener only receives keys while the button has keyboard focus, so Enter reaches
        // Dong only then.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.Dong();
                }
            }
        });
    }

    public void Config(String text, final JFrameAbstract jFrame) {
        setText(text);
        setToolTipText(text);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.Dong();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.Dong();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/exit.png"))); // NOI18N
        setText("Đóng");
        setToolTipText("Đóng");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonDong"); // NOI18N

    }
}
