/*
 * Callback that the combo runs after each change in its popup-table selection.
 */
package com.obvenor.linet.components;

import java.util.EventListener;

import javax.swing.event.ListSelectionEvent;

public interface JComboBoxObvenorListener extends EventListener {
    void SelectIndexChange(ListSelectionEvent e);
}
