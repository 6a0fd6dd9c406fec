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

public class JButtonXoa extends JButton {

    public JButtonXoa() {
        initComponents();
    }

    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        this.setText(resourceBundle.getString("JButtonXoa.Text"));
        this.setToolTipText(resourceBundle.getString("JButtonXoa.Text"));

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_D) {
            @Override
            public void Action() {
                jFrame.Xoa();
            }
        };
        // Delete with an empty modifier string and Ctrl+D are two separate GKeyEvent objects, so
        // both keys lead to the same Xoa call.
        new GKeyEvent(jFrame, "", KeyEvent.VK_DELETE) {
            @Override
            public void Action() {
                jFrame.Xoa();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.Xoa();
            }
        });
        // Enter reaches Xoa only while this button has focus; the action listener covers mouse
        // clicks and programmatic doClick.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.Xoa();
                }
            }
        });
    }

    public void Config(String text, final JFrameAbstract jFrame) {
        setText(text);
        setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_D) {
            @Override
            public void Action() {
                jFrame.Xoa();
            }
        };
        new GKeyEvent(jFrame, "", KeyEvent.VK_DELETE) {
            @Override
            public void Action() {
                jFrame.Xoa();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.Xoa();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.Xoa();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        // cancel.png is looked up from the classpath root because of the leading slash. A missing
        // file gives a null URL and the ImageIcon constructor throws.
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/cancel.png"))); // NOI18N
        setText("Xóa");
        setToolTipText("Xóa");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        setName("JButtonXoa"); // NOI18N

    }
}
