package com.obvenor.linet.components;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

/**
 * Khung cửa sổ mà các nút chức năng và JTableCus gọi đến; chương trình sử dụng thư viện cài đặt
 * các hành động.
 */
public abstract class JFrameAbstract extends JFrame {

    public abstract void Dong();

    public abstract void In();

    public abstract void LamSach();

    public abstract void LamTuoi();

    public abstract void Sua();

    public abstract void TaoMoi();

    public abstract void TimKiem();

    public abstract void XemChiTiet();

    public abstract void Xoa();

    /**
     * Called with selection events of a JTableCus configured with this frame; RecordingFrame
     * records only those no longer adjusting.
     */
    public abstract void JTableSelectChanged(ListSelectionEvent e);
}
