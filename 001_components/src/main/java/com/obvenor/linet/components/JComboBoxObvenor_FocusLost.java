/*
 * Callback that receives focus-lost events from the combo's text field or button.
 */
package com.obvenor.linet.components;

import java.awt.event.FocusEvent;
import java.util.EventListener;

public interface JComboBoxObvenor_FocusLost extends EventListener {
    void FocusLost(FocusEvent evt);
}
