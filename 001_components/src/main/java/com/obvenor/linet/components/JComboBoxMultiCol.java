package com.obvenor.linet.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

//<editor-fold defaultstate="collapsed" desc="COMBOBOX VS JTABLE">
/*
 * 3 CẤU HÌNH HIỂN THỊ COMBOBOX MULTI COLUMN
 * CÁCH 1: DÙNG JTABLE LÀM DATASOURCE
 * CÁCH 2: DÙNG BEANBINDING
 * CÁCH 3: DÙNG JTABLE BEANBINDING
 *
 * MÔ TẢ: 3 CÁCH HIỂN THỊ GIỐNG HỆT NHAU,
 * CÁC HÀM PUBLIC CHUNG NHẤT, KHÔNG PHÂN BIỆT CẤU HÌNH,
 * CHỈ KHÁC NHAU Ở CÁC HÀM CONFIG
 */
public class JComboBoxMultiCol extends JPanel {

    private JScrollPane jScroll;
    private JPopupMenu menu;
    private JTable tab;
    /**
     * Rows currently bound to the Config 2 table; filtering rewrites this list in place, so it
     * must stay the same instance the binding was created on.
     */
    private List<Object> arrList;
    private List<Object> listConfig03;
    private boolean isConfig03 = false;
    /**
     * Full unfiltered copy of the source rows, taken at configuration time; filtering always
     * rebuilds from this, so later changes to the caller's list are not seen.
     */
    private ArrayList<Object> arrListSave;
    /**
     * Maps a filtered row position to its position in arrListSave, e.g. a search that keeps source
     * rows 3 and 7 stores [3, 7], so picking filtered row 1 reports index 7.
     */
    private ArrayList<Integer> arrListIndexSelect;
    private Object objSelected;
    private int IndexColumnDisplay;
    private int IndexColumnValue;
    private int IndexColumnSearch;
    private int totalWidth;
    /**
     * Index in the unfiltered source, not in the visible table, whenever a filter is active and
     * has matched rows.
     */
    private int IndexSelected;
    private int Height = 250;
    private boolean isFilter = false;
    private boolean isKeyPress = false;
    private final Color BACKGROUND_COLOR = Color.WHITE;
    private JButton jButton;
    private JTextField jTextField;

    public JComboBoxMultiCol() {
        initComponents();
    }

    /**
     * Set Height popup combobox, default is 250
     * @param Height
     */
    public void SetHeight(int Height) {
        this.Height = Height;
    }

    /**
     * If enable is true, text and button is enabled
     * @param enable
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        jTextField.setEnabled(enable);
        jButton.setEnabled(enable);
    }

    /**
     * Set color background of textField
     * @param color
     */
    @Override
    public void setBackground(Color color) {
        if (jTextField != null) {
            jTextField.setBackground(color);
        }
    }

    /**
     * If isFilter is TRUE, IndexColumnSearch must be set INDEX
     * @param isFilter TRUE if use filter search
     * @param IndexColumnSearch index of search column
     */
    public void SetFilter(boolean isFilter, int IndexColumnSearch) {
        // Config 1 sets neither list, so filtering is refused for a table supplied with its own
        // data.
        if (!isConfig03) {

            if (arrList == null) {
                System.err.println("Data source (List<Object> list) not found");
                return;
            }
        } else {
            if (listConfig03 == null) {
                System.err.println("Data source (List<Object> list) not found");
                return;
            }
        }

        // Only the upper bound is checked; a negative index is accepted here.
        if (IndexColumnSearch > this.tab.getColumnCount() - 1) {
            System.err.println("Index of search column out of bound");
            return;
        }

        this.isFilter = isFilter;
        this.IndexColumnSearch = IndexColumnSearch;
        // A fresh map is created on every call, dropping any mapping from an earlier search.
        arrListIndexSelect = new ArrayList<Integer>();
    }

    /**
     * If isFilter is TRUE, IndexColumnSearch is IndexColumnDisplay (Auto)
     * @param isFilter TRUE is use filter search
     */
    public void SetFilter(boolean isFilter) {
        if (!isConfig03) {

            if (arrList == null) {
                System.err.println("Data source (List<Object> list) not found");
                return;
            }
        } else {
            if (listConfig03 == null) {
                System.err.println("Data source (List<Object> list) not found");
                return;
            }
        }
        this.isFilter = isFilter;
        // Uses the display column as the search column, so the display index must already be set
        // by Config.
        this.IndexColumnSearch = IndexColumnDisplay;
        arrListIndexSelect = new ArrayList<Integer>();
    }

    /**
     * Get IndexSelected
     * @return
     */
    public int GetIndexSelected() {
        return IndexSelected;
    }

    /**
     * If editable is TRUE, text field is editable
     * @param editable
     */
    public void SetEditable(boolean editable) {
        jTextField.setEditable(editable);
        jTextField.setFocusable(editable);
        jTextField.setBackground(SystemColor.text);
    }

    /**
     * Get String in text field
     * @return
     */
    public String GetDisplaySelected() {
        return jTextField.getText();
    }

    /**
     * Set String for text field
     * @param strDisplay
     */
    public void SetDisplaySelected(String strDisplay) {
        jTextField.setText(strDisplay);
    }

    /**
     * Get String in accessible value (ValueColumn)
     * @return
     */
    public String GetValueSelected() {
        // The value column is carried in the text field's accessible description rather than in a
        // separate field.
        return jTextField.getAccessibleContext().getAccessibleDescription();
    }

    /**
     * Set String for accessible value (ValueColumn)
     * @param strValue
     */
    public void SetValueSelected(String strValue) {
        jTextField.getAccessibleContext().setAccessibleDescription(strValue);
    }

    /**
     * Get object selected in table
     * @return object selected
     */
    public Object GetSelectedObject() {
        return objSelected;
    }

    /**
     * The table must exist, so call this after Config; the component's own handler runs first, so
     * the listener sees the text and IndexSelected already updated.
     */
    public void AddListener(final JComboBoxObvenorListener listener) {
        ListSelectionModel rowSM = this.tab.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                JComboBoxMultiCol.this.JTableSelectChanged(e);
                listener.SelectIndexChange(e);
            }
        });
    }

    /**
     * The branch depends on editability at the time of the call, so SetEditable must be called
     * before this or the listener ends up on the other control.
     */
    public void AddFocusLost(final JComboBoxObvenor_FocusLost listener) {
        if (jTextField.isEditable()) {
            jTextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent evt) {
                    listener.FocusLost(evt);
                }
            });
        } else {
            jButton.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent evt) {
                    listener.FocusLost(evt);
                }
            });
        }
    }

    /**
     * Config 1: Tạo ra một combo box 2 cột, sử dụng 1 JTABLE có sẵn làm DATASOURCE:
     * Sử dụng cách cấu hình này, phải gọi editable = FALSE khi khởi tạo
     * Sử dụng như một combobox thông thường
     * @param tab a JTable assigned to POPUP JPANEL, Do not change append table
     * @param IndexColumnDisplay the index of DISPLAY column
     * @param IndexColumnValue the index of VALUE column
     */
    public void Config(JTable tab, int IndexColumnDisplay, int IndexColumnValue) throws Exception {

        // The table is stored before the bounds checks, so a rejected index still leaves this
        // table assigned.
        this.tab = tab;
        int columnCount = tab.getColumnCount();
        if (IndexColumnDisplay > columnCount - 1 || IndexColumnDisplay < 0) {
            throw new Exception("Index of display column out of bound");
        }
        if (IndexColumnValue > columnCount - 1 || IndexColumnValue < 0) {
            throw new Exception("Index of value column out of bound");
        }

        this.IndexColumnDisplay = IndexColumnDisplay;
        this.IndexColumnValue = IndexColumnValue;
        jScroll = new JScrollPane();
        menu = new JPopupMenu();
        CreateColumn();
        menu.add(jScroll);

    }

    /**
     * Config 2: Tạo ra một combo box 2 cột, sử dụng cách BIND THÔNG THƯỜNG:
     * Sử dụng cách cấu hình này, phải gọi fasle khi khởi tạo
     * @param list a list binding as DATASOURCE, does not change append list
     * @param arrColumnDbName names in table as database
     * @param arrEditable  : true: OK. false: NO
     * @param arrColumnTableName requested HEADING NAME
     * @param arrWidthColumn the width of each column in table
     * @param IndexColumnDisplay the index column to DISPLAY in textfield
     * @param IndexColumnValue
     */
    public void Config(List<Object> list, String[] arrColumnDbName, boolean[] arrEditable,
            String[] arrColumnTableName, int[] arrWidthColumn,
            int IndexColumnDisplay, int IndexColumnValue) throws Exception {

        if (IndexColumnDisplay > arrColumnDbName.length - 1 || IndexColumnDisplay < 0) {
            throw new Exception("Index of display column out of bound");
        }
        if (IndexColumnValue > arrColumnDbName.length - 1 || IndexColumnValue < 0) {
            throw new Exception("Index of value column out of bound");
        }

        // Two separate copies: arrList is the bound and filtered list, observable so that each
        // filter reaches the table, arrListSave keeps every row.
        arrList = ObservableCollections.observableList(new ArrayList<Object>(list));
        arrListSave = new ArrayList<Object>(list);
        this.IndexColumnDisplay = IndexColumnDisplay;
        this.IndexColumnValue = IndexColumnValue;
        jScroll = new JScrollPane();
        menu = new JPopupMenu();
        CreateColumn(arrList,
                arrColumnDbName,
                arrEditable,
                arrColumnTableName,
                arrWidthColumn);

        menu.add(jScroll);

    }

    /**
     * Config 3:
     * Tạo ra một combo box 2 cột, sử dụng BEANBINDINGS JTABLE
     * Sử dụng cách cấu hình này, phải gọi TRUE khi khởi tạo
     * @param tab JTable không có Data, sử dụng làm HEADREN
     * @param list a list binding as DATASOURCE, does not change append list
     * @param IndexColumnDisplay the index column to DISPLAY in textfield
     * @param IndexColumnValue
     */
    public void Config(List<Object> list, JTable tab, int IndexColumnDisplay, int IndexColumnValue) throws Exception {
        this.tab = tab;
        int columnCount = tab.getColumnCount();
        if (IndexColumnDisplay > columnCount - 1 || IndexColumnDisplay < 0) {
            throw new Exception("Index of display column out of bound");
        }
        if (IndexColumnValue > columnCount - 1 || IndexColumnValue < 0) {
            throw new Exception("Index of value column out of bound");
        }
        // Wrapped as observable and stored, but no binding to the table is created here, so
        // changes to this list reach the table only if the caller bound the same observable list.
        listConfig03 = ObservableCollections.observableList(list);
        isConfig03 = true;
        arrListSave = new ArrayList<Object>(list);
        this.IndexColumnDisplay = IndexColumnDisplay;
        this.IndexColumnValue = IndexColumnValue;
        jScroll = new JScrollPane();
        menu = new JPopupMenu();
        CreateColumn();
        menu.add(jScroll);

    }

    /**
     * Select a row in the table
     * @param index the selected index in table
     * @return if TRUE: successfully and else FAIL
     */
    public boolean SetDefaultSelection(int index) {

        try {
            // Throws IllegalArgumentException for an index outside the row range, which is turned
            // into false.
            this.tab.setRowSelectionInterval(index, index);
            return true;

        } catch (IllegalArgumentException iex) {
            return false;
        }

    }

    private void DangKySuKien(JTable tab) {

        ListSelectionModel rowSM = tab.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                JComboBoxMultiCol.this.JTableSelectChanged(e);
            }
        });

        RegisterEnterKey_JTable();
        RegisterTabKey_JTable();

        tab.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                JComboBoxMultiCol.this.JTableMouseClicked(evt);
            }
        });

    }

    private void CreateColumn() {

        for (int i = 0; i < this.tab.getColumnCount(); i++) {
            // Sums the preferred widths so SetSize can widen the popup beyond the component;
            // calling Config again adds to the old total, because the sum is never reset.
            this.totalWidth += this.tab.getColumnModel().getColumn(i).getPreferredWidth();
        }

        this.jScroll.setViewportView(this.tab);
        SetConfigTable(tab, this.jScroll);

        DangKySuKien(tab);
    }

    private void CreateColumn(List<Object> list,
            String[] arrColumnDbName,
            boolean[] arrEditable,
            String[] arrColumnTableName,
            int[] arrWidthColumn) {

        // Config 2 builds its own table, so any table passed elsewhere is not used here.
        this.tab = new JTable();
        this.tab.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        BindingGroup bindingGroup = new BindingGroup();
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, list, this.tab);
        for (int i = 0; i < arrColumnDbName.length; i++) {
            // Each name becomes an EL expression, e.g. "name" becomes "${name}", read from every
            // row object.
            String ColDbName = "${" + arrColumnDbName[i] + "}";
            JTableBinding.ColumnBinding columnBinding =
                    jTableBinding.addColumnBinding(ELProperty.create(ColDbName));
            // arrEditable must be at least as long as arrColumnDbName.
            columnBinding.setEditable(arrEditable[i]);
        }

        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        this.jScroll.setViewportView(this.tab);
        // header for the table
        for (int i = 0; i < arrColumnTableName.length; i++) {
            // arrColumnTableName may not be longer than the number of bound columns, or getColumn
            // throws.
            this.tab.getColumnModel().getColumn(i).setHeaderValue(arrColumnTableName[i]);

            try {
                // A shorter width array is tolerated: the missing columns keep their default width
                // and are left out of totalWidth.
                this.tab.getColumnModel().getColumn(i).setPreferredWidth(arrWidthColumn[i]);
                this.totalWidth += arrWidthColumn[i];
            } catch (IndexOutOfBoundsException iex) {
            }
        }

        SetConfigTable(tab, this.jScroll);

        DangKySuKien(tab);
    }

    private void SetSize() {

        // The popup is at least as wide as the component, and wider when the columns need more
        // room; for example columns of 120 and 200 in a 250-wide combo give a 320-wide popup.
        if (this.totalWidth < this.getWidth()) {
            this.jScroll.setPreferredSize(new Dimension(this.getWidth(), Height));
        } else {
            this.jScroll.setPreferredSize(new Dimension(this.totalWidth, Height));
        }

    }

    /*
     * Table và Scroll không opaque, Table focusable
     */
    private void SetConfigTable(JTable jTable, JScrollPane jScroll) {
        jTable.setOpaque(false);
        jScroll.setOpaque(false);
        jTable.setFocusable(true);
    }

    private void initComponents() {

        jTextField = new JTextField();
        jButton = new JButton();

        setMinimumSize(new Dimension(100, 25));
        setPreferredSize(new Dimension(100, 25));
        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

        jTextField.setEditable(false);
        // Clears only the bold bit and fixes the size at 12.
        jTextField.setFont(jTextField.getFont().deriveFont(jTextField.getFont().getStyle() & ~Font.BOLD, 12));
        jTextField.setFocusable(false);
        jTextField.setMargin(new Insets(2, 2, 2, 0));
        jTextField.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                jTextFieldMouseClicked(evt);
            }
        });
        jTextField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
                jTextFieldFocusGained(evt);
            }
        });
        jTextField.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                jTextFieldKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                jTextFieldKeyReleased(evt);
            }
        });
        add(jTextField);

        jButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jButton.setIcon(new ImageIcon(getClass().getResource("/com/obvenor/linet/components/bottomarrow.png"))); // NOI18N
        jButton.setHorizontalTextPosition(SwingConstants.CENTER);
        jButton.setMargin(new Insets(1, 0, 0, 0));
        jButton.setMaximumSize(new Dimension(25, 25));
        jButton.setMinimumSize(new Dimension(25, 25));
        jButton.setPreferredSize(new Dimension(25, 25));
        jButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonActionPerformed(evt);
            }
        });
        jButton.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                jButtonKeyPressed(evt);
            }
        });
        add(jButton);

    }

    private void jButtonActionPerformed(ActionEvent evt) {

        ShowPopup();
    }

    private void jButtonKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            ShowPopup();
        }

    }

    private void jTextFieldMouseClicked(MouseEvent evt) {
    }

    private void jTextFieldFocusGained(FocusEvent evt) {

        jTextField.selectAll();
    }

    private void jTextFieldKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            // Any non-Enter key marks the text as changed, so the next popup runs a search.
            isKeyPress = true;
        }
    }

    private void jTextFieldKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            isKeyPress = true;
        } else {
            // Enter opens the popup, which also filters when the text changed.
            ShowPopup();
        }

    }

    /**
     * Called with null from the single-row paths, so the event argument must not be used.
     */
    private void JTableSelectChanged(ListSelectionEvent e) {

        int index = this.tab.getSelectedRow();
        if (index < 0) {
            return;
        }

        // With a filter and matched rows, the visible row is mapped back to its source position.
        if (this.isFilter && !arrListIndexSelect.isEmpty()) {
            IndexSelected = arrListIndexSelect.get(index);
        } else {
            IndexSelected = index;
        }



        // Reads from the table model, so the indexes are model columns, not view order.
        Object objDisplay = this.tab.getModel().getValueAt(index, IndexColumnDisplay);

        Object objValue = this.tab.getModel().getValueAt(index, IndexColumnValue);
        if (objDisplay != null) {
            jTextField.setText(objDisplay.toString());
        } else {
            jTextField.setText(null);
        }
        if (objValue != null) {
            jTextField.getAccessibleContext().setAccessibleDescription(objValue.toString());
        } else {
            jTextField.getAccessibleContext().setAccessibleDescription(null);
        }

    }

    private void RegisterEnterKey_JTable() {

        Action EnterKey = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                HidePopup();
            }
        };

        tab.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "EnterKey");
        tab.getActionMap().put("EnterKey", EnterKey);
    }

    /**
     * Register Tab Key for JTable
     */
    private void RegisterTabKey_JTable() {

        Action TabKey = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // With one row left, commits it even if it was never selected; JTableSelectChanged
                // still needs a selected row to do anything.
                if (tab.getRowCount() == 1) {
                    JTableSelectChanged(null);
                }

                HidePopup();
                jButton.requestFocus();
            }
        };

        tab.getInputMap().put(KeyStroke.getKeyStroke("TAB"), "TabKey");
        tab.getActionMap().put("TabKey", TabKey);
    }

    private void JTableMouseClicked(MouseEvent evt) {

        if (this.tab.getRowCount() == 1) {
            if (evt.getButton() == MouseEvent.BUTTON1) {
                if (evt.getClickCount() == 1) {
                    JTableSelectChanged(null);
                }
            }
        }
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (evt.getClickCount() == 2) {
                HidePopup();
            }
        }
    }

    private void ShowPopup() {
        try {
            SetSize();
            // The popup opens just below the component. A missing menu or table, meaning Config
            // was not called, shows up as a NullPointerException here.
            menu.show(this, 0, this.getHeight());
            tab.requestFocus();
        } catch (NullPointerException nex) {
            System.err.println("Component is not configured");
            return;
        }


        // The search runs after the popup is shown, so the popup opens first and is then narrowed
        // to matching rows.
        if (isFilter && isKeyPress) {
            TimKiem();
            isKeyPress = false;
        }

    }

    private void HidePopup() {

        if (this.tab.getRowCount() == 1) {
            JTableSelectChanged(null);
        }

        menu.setVisible(false);
    }

    private void TimKiem() {

        // Matching ignores case and surrounding spaces and finds the text anywhere in the value.
        String text = jTextField.getText().trim().toLowerCase();

        // The full list is restored first, so row i in the model lines up with arrListSave.get(i)
        // during the scan below.
        if (!isConfig03) {
            arrList.clear();
            arrList.addAll(arrListSave);
        } else {
            listConfig03.clear();
            listConfig03.addAll(arrListSave);
        }
        // Empty text leaves the map empty, so selection indexes are direct again.
        arrListIndexSelect.clear();
        if (!text.isEmpty()) {
            ArrayList<Object> arrTemp = new ArrayList<Object>();
            for (int i = 0; i < arrListSave.size(); i++) {
                // Reads the model while it holds every row, which depends on the restore above
                // having already reached the table.
                Object obj = tab.getModel().getValueAt(i, IndexColumnSearch);
                if (obj != null) {
                    String s = obj.toString().toLowerCase();
                    if (s.contains(text)) {
                        arrTemp.add(arrListSave.get(i));
                        arrListIndexSelect.add(i);
                    }
                }
            }
            if (!isConfig03) {
                arrList.clear();
                arrList.addAll(arrTemp);
            } else {
                listConfig03.clear();
                listConfig03.addAll(arrTemp);
            }

            if (tab.getRowCount() > 0) {
                // Preselects the first match, which fills the text and value straight away.
                SetDefaultSelection(0);
            }
        }

    }
}
//</editor-fold>
