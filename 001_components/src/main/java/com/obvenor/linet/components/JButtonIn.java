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

public class JButtonIn extends JButton {

    public JButtonIn() {
        initComponents();
    }

    /**
     * A missing JButtonIn.Text key throws MissingResourceException before any GKeyEvent or
     * listener is created, leaving the button with its default label.
     */
    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        this.setText(resourceBundle.getString("JButtonIn.Text"));
        this.setToolTipText(resourceBundle.getString("JButtonIn.Text"));

        // The GKeyEvent is not stored, so any effect it has on jFrame must come from its
        // constructor. The next one passes an empty string where this one passes Ctrl.
        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_P) {
            @Override
            public void Action() {
                jFrame.In();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F12) {
            @Override
            public void Action() {
                jFrame.In();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.In();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.In();
                }
            }
        });
    }

    public void Config(String text, final JFrameAbstract jFrame) {
        this.setText(text);
        this.setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_P) {
            @Override
            public void Action() {
                jFrame.In();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F12) {
            @Override
            public void Action() {
                jFrame.In();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.In();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.In();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        // getResource returns null when print.png is not on the classpath, and the ImageIcon
        // constructor then throws, so building the button fails.
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/print.png"))); // NOI18N
        setText("In");
        setToolTipText("In");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonIn"); // NOI18N

    }
}
