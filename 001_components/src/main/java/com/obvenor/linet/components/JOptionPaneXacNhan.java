package com.obvenor.linet.components;

import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Confirmation dialog with two buttons whose labels and title come from the bundle; the bundle
 * must hold keys JOptionPane.JButtonOK, JOptionPane.JButtonCancel and JOptionPaneXacNhan.Title.
 */
public class JOptionPaneXacNhan extends JOptionPane {

    /** Nội dung câu hỏi xác nhận */
    private String messageConfirm;
    /** ResourceBundle */
    private ResourceBundle bundle;
    /** Parent của JOptionPane */
    private Frame frame;

    /**
     * Khởi tạo mới 1 JOptionPane xác nhận
     * @param fram Parent của JOptionPane
     * @param message Câu thông báo
     * @param Bundle Đối tượng ResourceBundle
     */
    public JOptionPaneXacNhan(Frame fram, String message, ResourceBundle Bundle) {
        frame = fram;
        messageConfirm = message;
        bundle = Bundle;
    }

    /**
     * Hiển thị Message xác nhận (Nhiều tuỳ chọn)
     * @param DefaultButton Vị trí mặc định được chọn (0: OK, 1: Hủy)
     * @return JOptionPane's return option
     */
    public int Show(int DefaultButton) {
        Object[] arrOptions = {bundle.getString("JOptionPane.JButtonOK"), bundle.getString("JOptionPane.JButtonCancel")};
        // With two options the valid range is 0..1, so any other value, such as 5 or -1, falls
        // back to OK.
        if (0 > DefaultButton || DefaultButton > arrOptions.length - 1) {
            // Ngoài khoảng hợp lệ: chọn nút đầu tiên
            DefaultButton = 0;
        }
        // Returns the index of the clicked option (0 for OK, 1 for Cancel), or CLOSED_OPTION (-1)
        // when the dialog is closed without a choice.
        return JOptionPane.showOptionDialog(frame, messageConfirm, bundle.getString("JOptionPaneXacNhan.Title"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, arrOptions, arrOptions[DefaultButton]);
    }
}
