/*
 * Shows a blocking information dialog straight from its constructor, with one button labelled by
 * the bundle's JOptionPane.JButtonOK entry. The button's result is discarded.
 */
package com.obvenor.linet.components;

import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class JOptionPaneChuY extends JOptionPane {

    public JOptionPaneChuY(Frame jFrame, String message, String title, ResourceBundle bundle) {

        Object[] arrOptions = new Object[1];
        arrOptions[0] = bundle.getString("JOptionPane.JButtonOK");

        showOptionDialog(jFrame, message, title,
        JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                arrOptions,
                arrOptions[0]);
    }
}
