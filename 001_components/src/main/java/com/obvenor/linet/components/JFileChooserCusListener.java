/*
 * Redeclares ActionListener's method; AddActionEvent sends it the chooser's events.
 */
package com.obvenor.linet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public interface JFileChooserCusListener extends ActionListener{
	void actionPerformed(ActionEvent e);
}
