/*
 * JPA entity for one invoice row: the code is the primary key, with a name, a day and a total, all
 * exposed through plain getters and setters.
 */
package dalbelix;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Hóa đơn: cột mã (HD001...), tên, ngày và tổng tiền mà HDFinder tìm và sắp xếp.
 */
@Entity
public class HoaDon {

    @Id
    private String ma;
    private String ten;
    /**
     * TemporalType.DATE keeps only the day, so any time of day in the Date is not stored.
     */
    @Temporal(TemporalType.DATE)
    private Date ngay;
    private Double tongTien;

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public Date getNgay() {
        return ngay;
    }

    public void setNgay(Date ngay) {
        this.ngay = ngay;
    }

    public Double getTongTien() {
        return tongTien;
    }

    public void setTongTien(Double tongTien) {
        this.tongTien = tongTien;
    }
}
