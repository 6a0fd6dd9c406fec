/*
 * Binds the four Hang rows through CreateColumn and checks a cell value, a header, a width and a
 * column class. It then checks that one selection reaches the frame once.
 */
package com.obvenor.linet.components;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class JTableCusTest {

    @Test
    public void createColumnBindsTheBeansAndConfigSendsTheSelection() {
        JTableCus table = new JTableCus();
        // new boolean[3] gives one false flag per column.
        table.CreateColumn(Hang.list(), new String[] { "ma", "ten", "gia" }, new boolean[3],
                new String[] { "Mã", "Tên", "Giá" }, new int[] { 60, 150 }, new Class[] { String.class, String.class, Double.class });
        assertEquals(4, table.getRowCount());
        assertEquals("Cam", table.getValueAt(1, 1));
        assertEquals("Giá", table.getColumnModel().getColumn(2).getHeaderValue());
        assertEquals(150, table.getColumnModel().getColumn(1).getPreferredWidth());
        assertEquals(Double.class, table.getColumnClass(2));
        RecordingFrame frame = new RecordingFrame();
        table.Config(frame);
        // RecordingFrame skips events with getValueIsAdjusting set, so selecting one row records
        // exactly one Select.
        table.setRowSelectionInterval(2, 2);
        assertEquals(Arrays.asList("Select"), frame.calls);
        frame.dispose();
    }
}
