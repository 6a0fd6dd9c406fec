package com.obvenor.linet.components;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ActionButtonsTest {

    @Test
    public void clickRunsTheFrameAction() {
        RecordingFrame frame = new RecordingFrame();
        JButtonDong dong = new JButtonDong();
        JButtonIn in = new JButtonIn();
        JButtonLamSach lamSach = new JButtonLamSach();
        JButtonLamTuoi lamTuoi = new JButtonLamTuoi();
        JButtonSua sua = new JButtonSua();
        JButtonTaoMoi taoMoi = new JButtonTaoMoi();
        JButtonTimKiem timKiem = new JButtonTimKiem();
        JButtonXemChiTiet xemChiTiet = new JButtonXemChiTiet();
        JButtonXoa xoa = new JButtonXoa();
        dong.Config("Đóng", frame);
        in.Config("In", frame);
        lamSach.Config("Làm sạch", frame);
        lamTuoi.Config("Làm tươi", frame);
        sua.Config("Sửa", frame);
        taoMoi.Config("Tạo mới", frame);
        timKiem.Config("Tìm kiếm", frame);
        xemChiTiet.Config("Xem chi tiết", frame);
        xoa.Config("Xóa", frame);

        dong.doClick(); in.doClick(); lamSach.doClick(); lamTuoi.doClick(); sua.doClick();
        taoMoi.doClick(); timKiem.doClick(); xemChiTiet.doClick(); xoa.doClick();

        assertEquals(Arrays.asList("Dong", "In", "LamSach", "LamTuoi", "Sua", "TaoMoi", "TimKiem", "XemChiTiet", "Xoa"),
                frame.calls);
        assertEquals("Xóa", xoa.getText());
        frame.dispose();
    }
}
