package com.obvenor.linet.components;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

/** Khung thử: ghi lại tên các hành động đã chạy. */
class RecordingFrame extends JFrameAbstract {

    final List<String> calls = new ArrayList<String>();

    public void Dong() { calls.add("Dong"); }
    public void In() { calls.add("In"); }
    public void LamSach() { calls.add("LamSach"); }
    public void LamTuoi() { calls.add("LamTuoi"); }
    public void Sua() { calls.add("Sua"); }
    public void TaoMoi() { calls.add("TaoMoi"); }
    public void TimKiem() { calls.add("TimKiem"); }
    public void XemChiTiet() { calls.add("XemChiTiet"); }
    public void Xoa() { calls.add("Xoa"); }
    public void JTableSelectChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) calls.add("Select");
    }
}
