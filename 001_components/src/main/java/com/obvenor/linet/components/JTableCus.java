package com.obvenor.linet.components;

import java.awt.Font;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

/**
 * JTableCus
 */
public class JTableCus extends JTable {

    /** Tạo mới đối tượng JTableCus */
    public JTableCus() {
        initComponents();
    }

    /**
     * Tạo bảng TableRow cho JTable
     * @param jFrame JFrameAbstract để JFrame sử dụng JTable
     */
    public void Config(final JFrameAbstract jFrame) {
        ListSelectionModel rowSM = getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                jFrame.JTableSelectChanged(e);
            }
        });
    }

    /**
     * Tạo cột cho JTableCus
     * @param list List to jTable
     * @param arrColumnDbName Tên cột trong Bảng database
     * @param arrEditable Cột có Editable ?
     * @param arrColumnTableName Tên cột trong Bảng JTable
     * @param arrWidthColumn Chiều rộng của cột
     */
    public void CreateColumn(List<Object> list, String[] arrColumnDbName, boolean[] arrEditable, String[] arrColumnTableName, int[] arrWidthColumn) {
        BindingGroup bindingGroup = new BindingGroup();

        // JTable
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, list, this);
        for (int i = 0; i < arrColumnDbName.length; i++) {
            // Builds an EL expression over the bean property, e.g. "name" becomes "${name}".
            String ColDbName = "${" + arrColumnDbName[i] + "}";
            JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create(ColDbName));
            columnBinding.setEditable(arrEditable[i]);
        }
        bindingGroup.addBinding(jTableBinding);
        // Headers and widths can only be set after bind() has created the table columns.
        jTableBinding.bind();

        // Header
        for (int i = 0; i < arrColumnTableName.length; i++) {
            this.getColumnModel().getColumn(i).setHeaderValue(arrColumnTableName[i]);
            try {
                this.getColumnModel().getColumn(i).setPreferredWidth(arrWidthColumn[i]);
            } catch (IndexOutOfBoundsException iex) {
            }
        }
    }

    /**
     * Tạo cột cho JTableCus
     * @param list List to jTable
     * @param arrColumnDbName Tên cột trong Bảng database
     * @param arrEditable Cột có Editable ?
     * @param arrColumnTableName Tên cột trong Bảng JTable
     * @param arrWidthColumn Chiều rộng của cột
     * @param arrColumnClass Cột có Class cụ thể
     */
    public void CreateColumn(List<Object> list, String[] arrColumnDbName, boolean[] arrEditable, String[] arrColumnTableName, int[] arrWidthColumn, Class[] arrColumnClass) {
        BindingGroup bindingGroup = new BindingGroup();

        // JTable
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, list, this);
        for (int i = 0; i < arrColumnDbName.length; i++) {
            String ColDbName = "${" + arrColumnDbName[i] + "}";
            JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create(ColDbName));
            columnBinding.setEditable(arrEditable[i]);
            // Binding columns after bind() would fail, so the column class is set before binding.
            try {
                columnBinding.setColumnClass(arrColumnClass[i]);
            } catch (IndexOutOfBoundsException iex) {
            }
        }
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        // Header
        for (int i = 0; i < arrColumnTableName.length; i++) {
            this.getColumnModel().getColumn(i).setHeaderValue(arrColumnTableName[i]);
            try {
                this.getColumnModel().getColumn(i).setPreferredWidth(arrWidthColumn[i]);
            } catch (IndexOutOfBoundsException iex) {
            }
        }
    }

    private void initComponents() {
        setFont(getFont().deriveFont(getFont().getStyle() & ~Font.BOLD, 12));
        // Starts with an empty model that CreateColumn replaces through binding.
        setModel(new DefaultTableModel(
            new Object[][]{},
            new String[]{}));
        setRowHeight(20);
        // Single selection means the listener in Config sees at most one selected row.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
}
