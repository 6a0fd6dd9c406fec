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

public class JButtonTaoMoi extends JButton {

    public JButtonTaoMoi() {
        initComponents();
    }

    public void Config(final ResourceBundle resourceBundle, final JFrameAbstract jFrame) {
        this.setText(resourceBundle.getString("JButtonTaoMoi.Text"));
        this.setToolTipText(resourceBundle.getString("JButtonTaoMoi.Text"));

        // The GKeyEvent takes jFrame plus a modifier name and key code and overrides Action. The
        // reference is dropped, so only its constructor can link it to the frame.
        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_N) {
            @Override
            public void Action() {
                jFrame.TaoMoi();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.TaoMoi();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.TaoMoi();
                }
            }
        });
    }

    /**
     * Same wiring as the bundle overload, with the text used as given.
     */
    public void Config(String text, final JFrameAbstract jFrame) {
        this.setText(text);
        this.setToolTipText(text);

        new GKeyEvent(jFrame, "Ctrl", KeyEvent.VK_N) {
            @Override
            public void Action() {
                jFrame.TaoMoi();
            }
        };
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFrame.TaoMoi();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    jFrame.TaoMoi();
                }
            }
        });
    }

    private void initComponents() {
        setFont(this.getFont().deriveFont(this.getFont().getStyle() & ~Font.BOLD, 12));
        setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/add.png"))); // NOI18N
        setText("Tạo mới");
        setToolTipText("Tạo mới");
        setFocusPainted(false);
        setMargin(new Insets(1, 2, 1, 2));
        // setName gives the component a lookup name that stays fixed when Config changes the
        // visible text.
        setName("JButtonTaoMoi"); // NOI18N

    }
}
