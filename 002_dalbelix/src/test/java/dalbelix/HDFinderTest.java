/*
 * Starts the whole application once against an in-memory H2 database, then uses the HDFinder
 * search window the way a user would: typing into fields, ticking boxes, clicking buttons and
 * pressing keys. Controls are reached by their private names through RecordingFrame.field. Results
 * are read from the shared static table HDFinder.Table. startMain starts Main and inserts five
 * invoices, openFinder reopens a new finder and reloads all five rows, and resetSettings puts back
 * the static settings, since every test shares that static state. All Swing work goes through the
 * event thread by way of edt or call.
 */
package dalbelix;

import static com.obvenor.linet.components.RecordingFrame.dialog;
import static com.obvenor.linet.components.RecordingFrame.edt;
import static com.obvenor.linet.components.RecordingFrame.focus;
import static com.obvenor.linet.components.RecordingFrame.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.obvenor.linet.components.RecordingFrame;
import com.toedter.calendar.JDateChooser;

/** Chạy Main với H2 trong bộ nhớ và dùng các điều khiển của HDFinder như người dùng. */
public class HDFinderTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes. Rows
     * inserted through sql therefore survive between the separate connections the application and
     * the test open.
     */
    static final String URL = "jdbc:h2:mem:hdtest;DB_CLOSE_DELAY=-1";
    static JTable table;
    HDFinder finder;

    @BeforeClass
    public static void startMain() throws Exception {
        // javax.persistence.jdbc.url is the standard JPA connection-URL property, and it is set
        // before Main.main starts the application.
        System.setProperty("javax.persistence.jdbc.url", URL);
        Main.main(new String[0]);
        // Captured once so that the test that swaps HDFinder.Table can put it back.
        table = HDFinder.Table;
        // Main is expected to have opened both the invoice window and the search window.
        assertTrue(HDTOOL.WindowOpened("HOA DON") && HDTOOL.WindowOpened("TIM KIEM"));
        // Inserted after startup, so openFinder's Tất cả has to reload them. The insertion order
        // HD005, HD017, HD120, HD200, HD050 is not the text order of the codes, which lets the
        // sort and range tests tell the orders apart.
        sql("INSERT INTO HOADON (MA, TEN, NGAY, TONGTIEN) VALUES"
            + " ('HD005', 'Nguyễn Văn An', DATE '2026-01-05', 1500000),"
            + " ('HD017', 'Trần Thị Bình', DATE '2026-02-10', 250000.5),"
            + " ('HD120', 'Lê Văn Chi', DATE '2026-03-15', 12500000),"
            + " ('HD200', 'Phạm An Bình', DATE '2026-04-20', 99.25),"
            + " ('HD050', 'Võ Văn Dũng', DATE '2026-05-01', 100)");
    }

    static void sql(String s) throws Exception {
        // Opens a new connection for each statement with the H2 user sa and an empty password, and
        // the finally block closes it even when the update fails.
        Connection c = DriverManager.getConnection(URL, "sa", "");
        try { c.createStatement().executeUpdate(s); } finally { c.close(); }
    }

    /** Mỗi phép thử một cửa sổ tìm mới, mở như Main mở; cửa sổ cũ đóng lại. */
    @Before
    public void openFinder() throws Exception {
        // Any finder left by Main or by an earlier test is disposed on the event thread first.
        for (final Window w : Window.getWindows())
            if (w instanceof HDFinder) edt(new Runnable() { public void run() { w.dispose(); } });
        // Built and shown on the event thread, then focused, because the tests later check how the
        // finder reacts to keys and to focus.
        finder = call(new Callable<HDFinder>() { public HDFinder call() {
            HDFinder f = new HDFinder(); f.setVisible(true); return f; } });
        focus(finder);
        click(button("Tất cả"));
        assertEquals(5, table.getRowCount());
    }

    @After
    public void resetSettings() {
        // These three static fields are changed only by the Tất cả test. They go back to empty,
        // empty and true so that a change cannot leak into the next test.
        HDFinder.ColumName = ""; HDFinder.ColumValue = ""; HDFinder.Keep = true;
    }

    // ---- trợ giúp ----
    static <T> T call(Callable<T> c) throws Exception {
        // A FutureTask carries a value back from the event thread, and get rethrows any failure
        // wrapped in ExecutionException.
        FutureTask<T> t = new FutureTask<T>(c);
        SwingUtilities.invokeAndWait(t);
        return t.get();
    }

    <T> T field(String name) throws Exception {
        return RecordingFrame.field(finder, name);
    }

    AbstractButton button(String text) {
        return button(finder, text);
    }

    /** Nút có chữ text trong cây thành phần của c. */
    static AbstractButton button(Component c, String text) {
        // Searches the component tree depth-first. The first button whose text matches exactly
        // wins, and the result is null when none matches.
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
        if (c instanceof java.awt.Container)
            for (Component k : ((java.awt.Container) c).getComponents()) {
                AbstractButton b = button(k, text);
                if (b != null) return b;
            }
        return null;
    }

    static void click(final AbstractButton b) throws Exception {
        // doClick fires only the action listeners, with no mouse press or release events.
        edt(new Runnable() { public void run() { b.doClick(); } });
    }

    /** Bấm chuột thật: nhấn rồi nhả, hộp chọn đổi trạng thái rồi chạy sự kiện nhả chuột. */
    static void tick(final Component c) throws Exception {
        edt(new Runnable() { public void run() {
            long t = System.currentTimeMillis();
            // Point (5, 5) lies inside the component. The press carries BUTTON1_DOWN_MASK and the
            // release carries no mask, as in a real click.
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        } });
    }

    void set(final String name, final Object value) throws Exception {
        // The control is read by reflection on the test thread; only the update runs on the event
        // thread.
        final Object c = field(name);
        edt(new Runnable() { public void run() {
            // Each branch matches one control type and casts value to what that control takes. A
            // control of any other type is left unchanged without an error.
            if (c instanceof JTextField) ((JTextField) c).setText((String) value);
            if (c instanceof JSpinner) ((JSpinner) c).setValue(value);
            if (c instanceof JDateChooser) ((JDateChooser) c).setDate((java.util.Date) value);
            if (c instanceof JComboBox) ((JComboBox) c).setSelectedItem(value);
        } });
    }

    /** Mã các dòng; đọc trên luồng giao diện vì bảng gắn kết không an toàn giữa các luồng. */
    static List<Object> codes() throws Exception {
        return call(new Callable<List<Object>>() { public List<Object> call() {
            List<Object> l = new ArrayList<Object>();
            // Column 0 holds the invoice code.
            for (int i = 0; i < table.getRowCount(); i++) l.add(table.getValueAt(i, 0));
            return l;
        } });
    }

    void search(String words) throws Exception {
        set("cactu", words);
        // Bắt đầu runs whichever search mode the check boxes have selected.
        click(button("Bắt đầu"));
    }

    // ---- các chức năng ----
    @Test
    public void startShowsNoticeAndANewTableWindowResetsTheFields() throws Exception {
        assertEquals("BẢNG HÓA ĐƠN", ((JLabel) field("bang")).getText());
        // Right after start, both the date-range and code-range searches are enabled.
        assertTrue(((AbstractButton) field("timngay")).isEnabled());
        assertTrue(((AbstractButton) field("timma")).isEnabled());
        set("cactu", "an");
        final JFrame other = new JFrame("KHAC");
        final JTable otherTable = new JTable(1, 2);
        edt(new Runnable() { public void run() {
            other.getContentPane().add(new JScrollPane(otherTable)); other.pack(); other.setVisible(true); } });
        try {
            // Pointing the static Table at another window's table, with DateColum set to -1, gives
            // a table without a date column.
            HDFinder.Table = otherTable;
            HDFinder.DateColum = -1;
            focus(other);
            // Focus moves away and back. On return, the finder is expected to clear the word field
            // and check the table again: with no date column the date-range search is disabled,
            // while the code-range search stays enabled.
            focus(finder);
            assertEquals("", ((JTextField) field("cactu")).getText());
            assertFalse(((AbstractButton) field("timngay")).isEnabled());
            assertTrue(((AbstractButton) field("timma")).isEnabled());
        } finally {
            HDFinder.Table = table;
            // 2 is the zero-based date column of the invoice table (code, name, date, total).
            HDFinder.DateColum = 2;
            other.dispose();
        }
    }

    @Test
    public void timTuDongKeepsRowsWithAtLeastChinhXacWords() throws Exception {
        // With the default precision, rows holding either word are kept, ignoring case: bình finds
        // HD017 and HD200, and chi finds HD120.
        search("bình chi");
        assertEquals(Arrays.asList("HD017", "HD120", "HD200"), codes());
        // The time taken is shown with a comma followed by three decimal digits.
        assertTrue(((JLabel) field("bang")).getText().matches("Tìm thấy: 3 kết quả\\. Trong: \\d+,\\d{3} giây"));
        click(button("Tất cả"));
        // dates are matched as dd/MM/yyyy
        search("15/03/2026");
        assertEquals(Arrays.asList("HD120"), codes());
        click(button("Tất cả"));
        // "null" is in no row: a row's text must not start from the word null
        search("null");
        assertEquals(0, table.getRowCount());
        click(button("Tất cả"));
        set("cactu", "an bình");
        set("chinhxac", 2);
        // Precision 2 requires both words, and only HD200 has both an and bình.
        click(button("Bắt đầu"));
        assertEquals(Arrays.asList("HD200"), codes());
    }

    @Test
    public void timTrongCotKeepsRowsWhoseCellContainsTheWord() throws Exception {
        // chotc limits the search to one column. timcot counts from 1, so the value 2 is the name
        // column.
        tick((Component) field("chotc"));
        set("timcot", 2);
        search("VĂN");
        // Only names containing Văn, ignoring case, are kept, in the table's load order. HD200 has
        // no Văn.
        assertEquals(Arrays.asList("HD005", "HD120", "HD050"), codes());
    }

    @Test
    public void timKhoangNgayKeepsRowsInTheRange() throws Exception {
        // GregorianCalendar months are zero-based. The two bounds fall on the days of HD017 and
        // HD200.
        tick((Component) field("timngay"));
        set("ngay1", new GregorianCalendar(2026, 1, 10).getTime());
        set("ngay2", new GregorianCalendar(2026, 3, 20, 10, 30).getTime());
        click(button("Bắt đầu"));
        // Both ends are inclusive, and the 10:30 on the upper bound does not drop HD200.
        assertEquals(Arrays.asList("HD017", "HD120", "HD200"), codes());
        set("ngay1", new GregorianCalendar(2026, 1, 10, 9, 15).getTime());
        click(button("Bắt đầu"));
        // A time of day on the lower bound still keeps HD017, so only the day is compared.
        assertEquals(Arrays.asList("HD017", "HD120", "HD200"), codes());
    }

    @Test
    public void timKhoangMaKeepsRowsInTheCodeRange() throws Exception {
        tick((Component) field("timma"));
        set("ma1", "HD010");
        set("ma2", "");
        click(button("Bắt đầu"));
        // An empty upper code leaves every row in place, including HD005, which lies below HD010.
        assertEquals(5, table.getRowCount());
        set("ma2", "HD120");
        click(button("Bắt đầu"));
        // Codes compare as text between HD010 and HD120 inclusive, which leaves out HD005 and
        // HD200.
        assertEquals(Arrays.asList("HD017", "HD120", "HD050"), codes());
    }

    @Test
    public void sapXepSortsByTextNumberAndDate() throws Exception {
        Component sapxep = field("sapxep");
        set("sapcot", 2);
        // Sorts by the name column (2). Each tick flips the box and sorts again: the first tick
        // gives ascending names, the second descending.
        tick(sapxep);
        assertEquals(Arrays.asList("HD120", "HD005", "HD200", "HD017", "HD050"), codes());
        tick(sapxep);
        assertEquals(Arrays.asList("HD050", "HD017", "HD200", "HD005", "HD120"), codes());
        set("sapcot", 4);
        set("JComboKieuxep", "Theo số");
        // Column 4 is the total, sorted as numbers: 99.25 < 100 < 250000.5 < 1500000 < 12500000.
        // This third tick is ascending again.
        tick(sapxep);
        assertEquals(Arrays.asList("HD200", "HD050", "HD017", "HD005", "HD120"), codes());
        set("sapcot", 3);
        set("JComboKieuxep", "Theo ngày");
        tick(sapxep);
        // Column 3 sorted as dates; this fourth tick is descending, latest invoice first.
        assertEquals(Arrays.asList("HD050", "HD200", "HD120", "HD017", "HD005"), codes());
    }

    @Test
    public void tatCaReloadsFromTheDatabaseByColumValueAndKeep() throws Exception {
        search("chi");
        // The search narrows the table to one row before the reload.
        assertEquals(1, table.getRowCount());
        // Written straight to the database, bypassing the window, so the reload can only find
        // HD300 by querying again.
        sql("INSERT INTO HOADON (MA, TEN, NGAY, TONGTIEN) VALUES ('HD300', 'Đỗ Văn Em', DATE '2026-06-01', 5)");
        try {
            click(button("Tất cả"));
            assertEquals(6, table.getRowCount());
            assertTrue(codes().contains("HD300"));
        } finally {
            // Removed in finally so that later steps and tests see the five original rows.
            sql("DELETE FROM HOADON WHERE MA = 'HD300'");
        }
        // ColumName names an entity field, and ColumValue is the value it must equal.
        HDFinder.ColumName = "ten";
        HDFinder.ColumValue = "Lê Văn Chi";
        click(button("Tất cả"));
        assertEquals(Arrays.asList("HD120"), codes());
        // With % wildcards, the value acts as a pattern that matches names containing Văn.
        HDFinder.ColumValue = "%Văn%";
        click(button("Tất cả"));
        // Sorted first, so the check does not depend on the order in which the rows come back.
        assertEquals(Arrays.asList("HD005", "HD050", "HD120"), sorted(codes()));
        // Keep set to false inverts the match, leaving the two names without Văn.
        HDFinder.Keep = false;
        click(button("Tất cả"));
        assertEquals(Arrays.asList("HD017", "HD200"), sorted(codes()));
    }

    static List<Object> sorted(List<Object> l) {
        List<String> s = new ArrayList<String>();
        // The copy back to List<Object> lets equals compare element by element with Arrays.asList.
        for (Object o : l) s.add((String) o);
        java.util.Collections.sort(s);
        return new ArrayList<Object>(s);
    }

    @Test
    public void shortcutsEnterAndCtrlAActWhileTheFinderHasFocus() throws Exception {
        set("cactu", "dũng");
        // With the finder focused, Enter runs the search just as Bắt đầu does.
        key(KeyEvent.VK_ENTER, 0);
        assertEquals(Arrays.asList("HD050"), codes());
        // Ctrl+A reloads every row, as Tất cả does.
        key(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK);
        assertEquals(5, table.getRowCount());
    }

    @Test
    public void spinnersStayWithinColumnsAndWords() throws Exception {
        set("timcot", 9);
        set("sapcot", 0);
        set("cactu", "an bình");
        set("chinhxac", 5);
        // Expected clamping: timcot stops at 4, the number of columns, and sapcot at its minimum
        // of 1. chinhxac stops at 2, the number of words typed, which is why cactu is set before
        // it.
        assertEquals(4, ((JSpinner) field("timcot")).getValue());
        assertEquals(1, ((JSpinner) field("sapcot")).getValue());
        assertEquals(2, ((JSpinner) field("chinhxac")).getValue());
    }

    @Test
    public void helpLabelShowsTheUsageDialog() throws Exception {
        final Component help = field("jLabel2");
        // invokeLater keeps the test thread free while the help dialog opens; dialog then polls
        // for it by its title.
        SwingUtilities.invokeLater(new Runnable() { public void run() {
            help.dispatchEvent(new MouseEvent(help, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        } });
        final JDialog d = dialog("HUONG DAN SU DUNG");
        // Disposed on the event thread so the next test starts without the dialog.
        edt(new Runnable() { public void run() { d.dispose(); } });
    }

    @Test
    public void dongAndEscCloseTheFinder() throws Exception {
        // Đóng disposes the finder, so it is no longer displayable.
        click(button("Đóng"));
        assertFalse(finder.isDisplayable());
        // openFinder is called directly to get a new, focused finder before trying Escape.
        openFinder();
        key(KeyEvent.VK_ESCAPE, 0);
        assertFalse(finder.isDisplayable());
    }
}
