package dalbelix;

import com.obvenor.linet.components.JTableCus;

import java.util.ArrayList;
import java.util.Date;

import javax.persistence.Persistence;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.jdesktop.observablecollections.ObservableCollections;

class Main {

    public static void main(String[] args) {
        //Bảng hóa đơn từ cơ sở dữ liệu, -Djavax.persistence.jdbc.url=... chọn cơ sở dữ liệu khác
        HDFinder.Clear();
        HDFinder.Manager = Persistence.createEntityManagerFactory("dalbelixPU", System.getProperties()).createEntityManager();
        HDFinder.TableList = ObservableCollections.observableList(new ArrayList<Object>(
            HDFinder.Manager.createQuery("SELECT d FROM HoaDon d").getResultList()));
        JTableCus table = new JTableCus();
        table.CreateColumn(HDFinder.TableList,
            new String[] { "ma", "ten", "ngay", "tongTien" },
            new boolean[] { false, false, false, false },
            new String[] { "Mã", "Tên", "Ngày", "Tổng tiền" },
            new int[] { 80, 220, 100, 120 },
            new Class[] { String.class, String.class, Date.class, Double.class });
        //Bảng nằm trực tiếp trong cửa sổ: HDFinder tìm cửa sổ ở 6 cấp cha
        JFrame frame = new JFrame("HOA DON");
        frame.getContentPane().add(new JScrollPane(table));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
        HDFinder.Table = table;
        HDFinder.TableName = "HoaDon";
        HDFinder.Notice = "BẢNG HÓA ĐƠN";
        HDFinder.CodeColum = 0;
        HDFinder.DateColum = 2;
        // Opens the finder window on that table.
        new HDFinder().setVisible(true);
    }
}
