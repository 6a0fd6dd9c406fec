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

public class JButtonSua extends JButton {

    public JButtonSua() {
        initComponents();
    }

    /**
     * The key is looked up twice, and either lookup can throw MissingResourceException, which
     * stops Config before any action is wired.
     */
    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        this.setText(resourceBundle.getString("JButtonSua.Text"));
        this.setToolTipText(resourceBundle.getString("JButtonSua.Text"));

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_E) {
            @Override
            public void Action() {
                jFrame.Sua();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F2) {
            @Override
            public void Action() {
                jFrame.Sua();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.Sua();
            }
        });
        // The handler acts on keyPressed, so holding Enter sends repeated presses and can call Sua
        // more than once.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.Sua();
                }
            }
        });
    }

    /**
     * Each call stacks another action listener and key listener, so a repeat call doubles the Sua
     * calls per click.
     */
    public void Config(String text, final JFrameAbstract jFrame) {
        this.setText(text);
        this.setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_E) {
            @Override
            public void Action() {
                jFrame.Sua();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F2) {
            @Override
            public void Action() {
                jFrame.Sua();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.Sua();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.Sua();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/edit.png"))); // NOI18N
        setText("Sửa");
        setToolTipText("Sửa");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonSua"); // NOI18N

    }
}
