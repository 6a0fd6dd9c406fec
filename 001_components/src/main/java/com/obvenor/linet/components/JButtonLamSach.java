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

public class JButtonLamSach extends JButton {

    public JButtonLamSach() {
        initComponents();
    }

    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        this.setText(resourceBundle.getString("JButtonLamSach.Text"));
        this.setToolTipText(resourceBundle.getString("JButtonLamSach.Text"));

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_R) {
            @Override
            public void Action() {
                jFrame.LamSach();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.LamSach();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.LamSach();
                }
            }
        });
    }

    /**
     * Each call adds another action listener and key listener, so a second call makes a click or
     * an Enter press run LamSach twice.
     */
    public void Config(String text, final JFrameAbstract jFrame) {
        this.setText(text);
        this.setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_R) {
            @Override
            public void Action() {
                jFrame.LamSach();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.LamSach();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.LamSach();
                }
            }
        });
    }

    private void initComponents() {
        // Clearing the BOLD bit keeps the other style bits: BOLD|ITALIC (3) becomes ITALIC (2) and
        // PLAIN stays PLAIN, while the size is forced to 12 points.
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/clear.png"))); // NOI18N
        setText("Làm sạch");
        setToolTipText("Làm sạch");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonLamSach"); // NOI18N

    }
}
