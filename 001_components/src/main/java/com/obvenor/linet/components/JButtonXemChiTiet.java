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

public class JButtonXemChiTiet extends JButton {

    public JButtonXemChiTiet() {
        initComponents();
    }

    /**
     * Every handler created here captures jFrame, so the button keeps the frame reachable as long
     * as its listeners stay registered.
     */
    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        setText(resourceBundle.getString("JButtonXemChiTiet.Text"));
        setToolTipText(resourceBundle.getString("JButtonXemChiTiet.Text"));

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_T) {
            @Override
            public void Action() {
                jFrame.XemChiTiet();
            }
        };
        // This GKeyEvent passes an empty modifier string with F4, where the previous one passes
        // Ctrl with T; both call the same method.
        new GKeyEvent(jFrame, "", KeyEvent.VK_F4) {
            @Override
            public void Action() {
                jFrame.XemChiTiet();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.XemChiTiet();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.XemChiTiet();
                }
            }
        });
    }

    /**
     * Config does not test jFrame for null, so with a null frame the listeners throw
     * NullPointerException when fired.
     */
    public void Config(String text, final JFrameAbstract jFrame) {
        setText(text);
        setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_T) {
            @Override
            public void Action() {
                jFrame.XemChiTiet();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_F4) {
            @Override
            public void Action() {
                jFrame.XemChiTiet();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.XemChiTiet();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.XemChiTiet();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        // The leading slash makes viewdetail.png resolve from the classpath root rather than from
        // this class's package.
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/viewdetail.png"))); // NOI18N
        setText("Xem chi tiết");
        setToolTipText("Xem chi tiết");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonXemChiTiet"); // NOI18N

    }
}
