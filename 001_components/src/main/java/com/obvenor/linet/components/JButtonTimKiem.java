package com.obvenor.linet.components;

import dalbelix.HDTOOL.GKeyEvent;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class JButtonTimKiem extends JButton {

    public JButtonTimKiem() {
        initComponents();
    }

    /**
     * If getString throws, nothing after it runs, so the button keeps its default label and gains
     * no handlers from this call.
     */
    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        setText(resourceBundle.getString("JButtonTimKiem.Text"));
        setToolTipText(resourceBundle.getString("JButtonTimKiem.Text"));

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_F) {
            @Override
            public void Action() {
                jFrame.TimKiem();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F3) {
            @Override
            public void Action() {
                jFrame.TimKiem();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.TimKiem();
            }
        });
        // Other keys fall through; only VK_ENTER leads to TimKiem.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.TimKiem();
                }
            }
        });
    }

    public void Config(String text, final JFrameAbstract jFrame) {
        setText(text);
        setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_F) {
            @Override
            public void Action() {
                jFrame.TimKiem();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F3) {
            @Override
            public void Action() {
                jFrame.TimKiem();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.TimKiem();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.TimKiem();
                }
            }
        });
    }

    private void initComponents() {
        // For a default font of style BOLD (1), the mask gives PLAIN (0), while ITALIC (2) would
        // be kept. The int 12 is widened to the float point size.
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/find.png"))); // NOI18N
        setText("Tìm kiếm");
        setToolTipText("Tìm kiếm");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonTimKiem"); // NOI18N

    }
}
