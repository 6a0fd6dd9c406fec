/*
 * Builds a demonstration window on JFrameAbstract in which the nine action buttons, the bound
 * table and the action methods all report to one result label, so the window shows which callback
 * ran. The constructor builds the sample rows once and passes the same list to both the table and
 * the multi-column combo. It configures each library component against this frame and then lays
 * out four areas with BorderLayout. Buttons and table selection call back into the overridden
 * methods, while the combo and the file chooser report through their own listeners.
 */
package com.obvenor.linet.components.example;

import com.obvenor.linet.components.*;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;

/**
 * Ví dụ dùng thư viện: phần của chương trình gọi, mỗi hành động ghi tên mình lên nhãn.
 */
public class ViDu extends JFrameAbstract {

    /**
     * Field initializers run before the constructor body, so if the bundle is missing, getBundle
     * throws MissingResourceException before any component is built.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("com/obvenor/linet/components/Bundle");
    /**
     * The single status line that every action and listener overwrites, so only the latest event
     * stays visible.
     */
    private final JLabelCus ketQua = new JLabelCus();
    /**
     * A field rather than a local, so that XemChiTiet and JTableSelectChanged can read the
     * selected row. getSelectedRow gives -1 when no row is selected.
     */
    private final JTableCus bang = new JTableCus();

    /** Một dòng của bảng và combo. */
    public static class MatHang {
        /**
         * The property names handed to the table and the combo ("ma", "ten", "gia") line up with
         * these getters, and JTableCusTest reads the name Cam back at column 1.
         */
        private final String ma, ten;
        private final Double gia;
        public MatHang(String ma, String ten, Double gia) { this.ma = ma; this.ten = ten; this.gia = gia; }
        public String getMa() { return ma; }
        public String getTen() { return ten; }
        public Double getGia() { return gia; }
    }

    /**
     * Declared to throw because the combo configuration can throw, and JComboBoxMultiColTest
     * expects an exception for any column index out of range.
     */
    public ViDu() throws Exception {
        setTitle("VI DU");
        // DISPOSE_ON_CLOSE releases only this window, which is the same thing Dong does through
        // dispose.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Arrays.asList gives a fixed-size list that the table and the combo share. It is typed
        // List<Object> because that is what their Config methods take.
        List<Object> hang = Arrays.<Object>asList(
            new MatHang("A01", "Táo", 12500.0), new MatHang("A02", "Cam", 8000.0),
            new MatHang("A03", "Chanh", 5000.0), new MatHang("A04", "Dưa hấu", 20000.0));

        //Các nút chức năng
        JPanel nut = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Each button gets the shared bundle for its text and this frame as the target of its
        // action. ActionButtonsTest expects a click, Enter or a shortcut key to run the matching
        // method, such as In or Xoa.
        JButtonDong dong = new JButtonDong(); dong.Config(bundle, this); nut.add(dong);
        JButtonIn in = new JButtonIn(); in.Config(bundle, this); nut.add(in);
        JButtonLamSach lamSach = new JButtonLamSach(); lamSach.Config(bundle, this); nut.add(lamSach);
        JButtonLamTuoi lamTuoi = new JButtonLamTuoi(); lamTuoi.Config(bundle, this); nut.add(lamTuoi);
        JButtonSua sua = new JButtonSua(); sua.Config(bundle, this); nut.add(sua);
        JButtonTaoMoi taoMoi = new JButtonTaoMoi(); taoMoi.Config(bundle, this); nut.add(taoMoi);
        JButtonTimKiem timKiem = new JButtonTimKiem(); timKiem.Config(bundle, this); nut.add(timKiem);
        JButtonXemChiTiet xemChiTiet = new JButtonXemChiTiet(); xemChiTiet.Config(bundle, this); nut.add(xemChiTiet);
        JButtonXoa xoa = new JButtonXoa(); xoa.Config(bundle, this); nut.add(xoa);

        //Bảng gắn kết
        bang.CreateColumn(hang, new String[] { "ma", "ten", "gia" }, new boolean[] { false, false, false },
            new String[] { "Mã", "Tên", "Giá" }, new int[] { 60, 200, 100 }, new Class[] { String.class, String.class, Double.class });
        // After this call, selection changes in the table arrive at JTableSelectChanged.
        bang.Config(this);

        //Combo nhiều cột có lọc, chọn tập tin
        final JComboBoxMultiCol combo = new JComboBoxMultiCol();
        // Display column 1 (ten) and value column 0 (ma). In the test with the same indexes,
        // picking the name Chanh gives the code A03.
        combo.Config(hang, new String[] { "ma", "ten" }, new boolean[] { false, false },
            new String[] { "Mã", "Tên" }, new int[] { 60, 150 }, 1, 0);
        combo.SetEditable(true);
        // Narrows the drop-down rows to names containing the typed text, ignoring case; in the
        // test, typing c leaves Cam and Chanh. Editing is switched on first so there is a field to
        // type into.
        combo.SetFilter(true);
        combo.AddListener(new JComboBoxObvenorListener() {
            public void SelectIndexChange(ListSelectionEvent e) {
                // GetValueSelected gives the ma of the source row even while the list is filtered,
                // because the pick is mapped back to its original index.
                ketQua.setText("Combo: " + combo.GetDisplaySelected() + " (" + combo.GetValueSelected() + ")");
            }
        });
        combo.setPreferredSize(new Dimension(200, 25));
        final JFileChooserCus chon = new JFileChooserCus();
        // Only .txt and .csv files pass, along with folders, and the extension case does not
        // matter. The all-files choice is removed, as JFileChooserCusTest checks.
        chon.SetFileFilter(new String[] { "txt", "csv" }, "Văn bản (*.txt, *.csv)");
        chon.AddActionEvent(new JFileChooserCusListener() {
            public void actionPerformed(ActionEvent e) {
                // Runs after the dialog is approved. By then the chosen path is already in the
                // panel's field.
                ketQua.setText("Tập tin: " + chon.GetFileSelected());
            }
        });
        JPanel chonLua = new JPanel(new FlowLayout(FlowLayout.LEFT));
        chonLua.add(combo);
        chonLua.add(chon);

        //Các mẫu có sẵn
        JPanelCus mau = new JPanelCus();
        // Zero rows means as many rows as needed, four per row, so the eight samples below form
        // two rows.
        mau.setLayout(new GridLayout(0, 4));
        // A null preferred size makes Swing compute the size from the layout and the children
        // again.
        mau.setPreferredSize(null);
        mau.add(new JButtonCus()); mau.add(new JButtonMain()); mau.add(new JCheckBoxCus()); mau.add(new JComboBoxCus());
        mau.add(new JRadioButtonCus()); mau.add(new JTextFieldCus()); mau.add(new JTextAreaCus()); mau.add(new JPanelButton());

        JPanel giua = new JPanel(new BorderLayout());
        giua.add(new JScrollPane(bang), BorderLayout.CENTER);
        giua.add(chonLua, BorderLayout.SOUTH);
        JPanel duoi = new JPanel(new BorderLayout());
        duoi.add(mau, BorderLayout.CENTER);
        duoi.add(ketQua, BorderLayout.SOUTH);
        // North holds the buttons, the centre holds the scrolled table with the pickers under it,
        // and the south holds the samples with the result label at the very bottom.
        getContentPane().add(nut, BorderLayout.NORTH);
        getContentPane().add(giua, BorderLayout.CENTER);
        getContentPane().add(duoi, BorderLayout.SOUTH);
        setSize(900, 640);
    }

    /**
     * Closes only this window, in the same way as DISPOSE_ON_CLOSE.
     */
    public void Dong() { dispose(); }
    public void In() { ketQua.setText("In"); }
    public void LamSach() { ketQua.setText("LamSach"); }
    public void LamTuoi() { ketQua.setText("LamTuoi"); }
    public void Sua() { ketQua.setText("Sua"); }
    public void TaoMoi() { ketQua.setText("TaoMoi"); }
    public void TimKiem() { ketQua.setText("TimKiem"); }

    public void XemChiTiet() {
        // The message shows the raw row index, which is -1 when nothing is selected.
        new JOptionPaneChuY(this, "Dòng đang chọn: " + bang.getSelectedRow(), "Chi tiết", bundle);
    }

    public void Xoa() {
        // Only a result of 0 counts as confirmation; any other value from Show reads as cancel.
        int chon = new JOptionPaneXacNhan(this, "Xóa dòng đang chọn?", bundle).Show(1);
        ketQua.setText(chon == 0 ? "Xoa: OK" : "Xoa: Hủy");
    }

    public void JTableSelectChanged(ListSelectionEvent e) {
        // Unlike RecordingFrame, this does not skip events with getValueIsAdjusting set, so
        // intermediate selection events also rewrite the label.
        ketQua.setText("Dòng: " + bang.getSelectedRow());
    }

    public static void main(String[] args) throws Exception {
        // Any exception from the constructor leaves main before the window is shown.
        new ViDu().setVisible(true);
    }
}
