/*
 * Tests the multi-column combo through its text editor and its private row table, using the four
 * Hang rows shown as code and name. show adds the combo to a frame that close disposes, and type
 * acts as the user typing. table reads the inner JTable by reflection, so a test can count the
 * rows left after filtering. The cases cover when the filter is refused, the index checks in the
 * three Config overloads, and how a pick in a filtered list maps back to its source row.
 */
package com.obvenor.linet.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

import org.junit.After;
import org.junit.Test;

public class JComboBoxMultiColTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so every test gets its own frame
     * and combo.
     */
    JFrame frame = new JFrame("COMBO");
    JComboBoxMultiCol combo = new JComboBoxMultiCol();

    @After
    public void close() {
        frame.dispose();
    }

    static final String[] NAMES = { "ma", "ten" };
    static final boolean[] EDIT = { false, false };
    static final String[] HEADERS = { "Mã", "Tên" };
    static final int[] WIDTHS = { 60, 120 };

    void config2() throws Exception {
        // Display column 1 (name) and value column 0 (code), the same pair the example frame uses.
        combo.Config(Hang.list(), NAMES, EDIT, HEADERS, WIDTHS, 1, 0);
    }

    @Test
    public void setFilterRefusesWithoutAListOrWithASearchColumnPastTheLast() throws Exception {
        JTable own = new JTable(new Object[][] { { "A01", "Táo" }, { "A02", "Cam" } }, new Object[] { "Mã", "Tên" });
        // A caller-supplied JTable has no bean list behind it, so typing c must leave both of its
        // rows in place.
        combo.Config(own, 1, 0);
        combo.SetEditable(true);
        combo.SetFilter(true);
        show();
        type("c");
        assertEquals(2, own.getRowCount());
        // The first combo is removed before a new one is added, so show packs the frame around a
        // single combo.
        frame.getContentPane().remove(combo);
        combo = new JComboBoxMultiCol();
        config2();
        combo.SetEditable(true);
        // Search column 2 is one past the last of the two columns, so the filter is refused and
        // all four rows stay after typing.
        combo.SetFilter(true, 2);
        show();
        type("c");
        assertEquals(4, table().getRowCount());
    }

    void show() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            frame.getContentPane().add(combo); frame.pack(); frame.setVisible(true); } });
    }

    /** Gõ chữ vào ô rồi bấm Enter: ô mở danh sách và lọc khi chữ đã đổi. */
    void type(final String text) throws Exception {
        // Once editing is on, component 0 is expected to be the editor's text field.
        final JTextField field = (JTextField) combo.getComponent(0);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            field.setText(text);
            // The text is set directly, so the release of a letter key is what tells the combo the
            // text changed. Both events go out in one event-thread task, so no other event lands
            // between them.
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        } });
    }

    JTable table() throws Exception {
        // The private field tab is the combo's inner table, and its row count is the filtered
        // view.
        return RecordingFrame.field(combo, "tab");
    }

    @Test
    public void eachConfigThrowsOnAnIndexOutOfBounds() {
        JTable two = new JTable(2, 2);
        // Against a two-column table, each pair has one index of 2 or -1, which is out of range on
        // one side or the other.
        int[][] bad = { { 2, 0 }, { 0, 2 }, { -1, 0 }, { 0, -1 } };
        for (int[] b : bad) {
            // fail throws AssertionError, which is an Error, so catch (Exception) lets it through.
            // A Config call that does not throw therefore still fails the test.
            try { new JComboBoxMultiCol().Config(two, b[0], b[1]); fail("Config 1"); } catch (Exception e) { }
            try { new JComboBoxMultiCol().Config(Hang.list(), NAMES, EDIT, HEADERS, WIDTHS, b[0], b[1]); fail("Config 2"); } catch (Exception e) { }
            try { new JComboBoxMultiCol().Config(Hang.list(), two, b[0], b[1]); fail("Config 3"); } catch (Exception e) { }
        }
    }

    @Test
    public void filterSearchKeepsMatchingRowsAndMapsThePickToTheSource() throws Exception {
        config2();
        combo.SetEditable(true);
        combo.SetFilter(true);
        final List<String> seen = new ArrayList<String>();
        combo.AddListener(new JComboBoxObvenorListener() {
            public void SelectIndexChange(ListSelectionEvent e) { seen.add(combo.GetDisplaySelected()); }
        });
        show();
        type("c");
        // Names containing c, ignoring case, are Cam and Chanh in source order, so Cam is the
        // expected selection.
        assertEquals(2, table().getRowCount());
        assertEquals("Cam", combo.GetDisplaySelected());
        // Index 1 counts within the filtered list, so it picks Chanh, while GetIndexSelected
        // reports 2, its place in the source list.
        assertTrue(combo.SetDefaultSelection(1));
        assertEquals("Chanh", combo.GetDisplaySelected());
        assertEquals("A03", combo.GetValueSelected());
        assertEquals(2, combo.GetIndexSelected());
        // The listener fires on a selection made in code as well, and the last name it saw is
        // Chanh.
        assertEquals("Chanh", seen.get(seen.size() - 1));
        // With two filtered rows, index 2 is out of range, so the call returns false.
        assertFalse(combo.SetDefaultSelection(2));
        // Empty text brings back all four rows.
        type("");
        assertEquals(4, table().getRowCount());
        assertTrue(combo.SetDefaultSelection(3));
        assertEquals("Dưa", combo.GetDisplaySelected());
        assertEquals(3, combo.GetIndexSelected());
        assertTrue(combo.SetDefaultSelection(0));
        // Row 0 is selected first so that the Chanh result must come from the filter, since ch
        // matches only Chanh.
        type("ch");
        assertEquals("Chanh", combo.GetDisplaySelected());
        assertEquals(2, combo.GetIndexSelected());
    }
}
