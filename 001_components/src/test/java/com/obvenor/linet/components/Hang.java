package com.obvenor.linet.components;

import com.obvenor.linet.components.example.ViDu.MatHang;

import java.util.ArrayList;
import java.util.List;

/** Dòng thử cho các bảng gắn kết: mặt hàng của ví dụ (mã, tên, giá). */
public class Hang {

    /**
     * Returns a new list on each call, so a test that alters it leaves the other tests unaffected.
     */
    static List<Object> list() {
        List<Object> l = new ArrayList<Object>();
        l.add(new MatHang("A01", "Táo", 12.5));
        l.add(new MatHang("A02", "Cam", 8.0));
        l.add(new MatHang("A03", "Chanh", 5.0));
        l.add(new MatHang("A04", "Dưa", 20.0));
        return l;
    }
}
