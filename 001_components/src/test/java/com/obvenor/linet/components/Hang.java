package com.obvenor.linet.components;

import java.util.ArrayList;
import java.util.List;

/** Dòng thử cho các bảng gắn kết: mã, tên, giá. */
public class Hang {

    private final String ma;
    private final String ten;
    private final Double gia;

    public Hang(String ma, String ten, Double gia) {
        this.ma = ma;
        this.ten = ten;
        this.gia = gia;
    }

    public String getMa() { return ma; }
    public String getTen() { return ten; }
    public Double getGia() { return gia; }

    static List<Object> list() {
        List<Object> l = new ArrayList<Object>();
        l.add(new Hang("A01", "Táo", 12.5));
        l.add(new Hang("A02", "Cam", 8.0));
        l.add(new Hang("A03", "Chanh", 5.0));
        l.add(new Hang("A04", "Dưa", 20.0));
        return l;
    }
}
