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

public class JButtonLamTuoi extends JButton {

    public JButtonLamTuoi() {
        initComponents();
    }

    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        this.setText(resourceBundle.getString("JButtonLamTuoi.Text"));
        this.setToolTipText(resourceBundle.getString("JButtonLamTuoi.Text"));

        // Only F5 is given here, with an empty modifier string rather than Ctrl. The object is not
        // kept, so its constructor is the only place it can affect jFrame.
        new GKeyEvent(jFrame, "", KeyEvent.VK_F5) {
            @Override
            public void Action() {
                jFrame.LamTuoi();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.LamTuoi();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.LamTuoi();
                }
            }
        });
    }

    /**
     * With null text the label goes empty and setToolTipText(null) turns the tooltip off, but the
     * listeners are still added.
     */
    public void Config(String text, final JFrameAbstract jFrame) {
        this.setText(text);
        this.setToolTipText(text);

        new GKeyEvent(jFrame, "", KeyEvent.VK_F5) {
            @Override
            public void Action() {
                jFrame.LamTuoi();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.LamTuoi();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.LamTuoi();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        // refresh.png must sit on the classpath at this absolute path, or getResource returns null
        // and ImageIcon throws.
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/refresh.png"))); // NOI18N
        setText("Làm tươi");
        setToolTipText("Làm tươi");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonLamTuoi"); // NOI18N

    }
}
