// Stand-in for the device's own printer (本机打印机, printer type "2"; a printer is a device): a PrinterInterface that
// prints each ticket's lines, as wide as its paper, on the console and at the end of target/start/printer.txt.
package deviceprinter;

import com.lanrobex.cateringmobile.common.bean.OilGivenPrintBean;
import com.lanrobex.cateringmobile.common.bean.PointAdjustOrderBean;
import com.lanrobex.cateringmobile.common.bean.PrintTemplateBean;
import com.lanrobex.cateringmobile.common.bean.ResGoodDetail;
import com.lanrobex.cateringmobile.common.bean.ResOrderBean;
import com.lanrobex.cateringmobile.common.print.bean.LocalPrintParams;
import com.lanrobex.cateringmobile.common.print.intf.PrinterInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class DevicePrinter implements PrinterInterface {

    /** The paper: what this run has printed (emptied when the run's program first starts). */
    public static final File PAPER = new File("target/start/printer.txt");

    private boolean notify = true;
    private long insertTime;
    private long printTime;

    public DevicePrinter() {
        // Once a process: the test runner starts the program again for each test, in two processes that share
        // the paper, and a later start must not tear off what another test has just printed.
        if (System.getProperties().putIfAbsent("deviceprinter.paper", "emptied") == null) {
            PAPER.delete();
        }
    }

    /** The caller (GeneralPrint.doLocalPrint) sends each copy by itself, printInterval apart: one call, one copy. */
    @Override
    public synchronized void fastPrintNow(LocalPrintParams params, List<String> lines) {
        insertTime = System.currentTimeMillis();
        // 58 mm paper holds 32 characters a line, 80 mm 46 (a CJK character takes two), as the tickets are laid out.
        int width = params.getPrintSize() == 80 ? 46 : 32;
        List<String> paper = new ArrayList<>();
        for (String line : lines == null ? new ArrayList<String>() : lines) {
            paper.addAll(wrap(line == null ? "" : line, width));
        }
        for (int i = 0; i < params.getPaperFeedLines(); i++) {
            paper.add("");
        }
        if (params.isCutter()) {
            paper.add("✂" + "-".repeat(width - 2));
        }
        StringBuilder out = new StringBuilder("[本机打印机 " + params.getPrintSize() + "mm]\n");
        for (String line : paper) {
            out.append(line).append('\n');
        }
        System.out.print(out);
        PAPER.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(PAPER, true)) {
            writer.write(out.toString());
        } catch (IOException e) {
            throw new IllegalStateException("printer: " + PAPER, e);
        }
        printTime = System.currentTimeMillis();
    }

    private static List<String> wrap(String line, int width) {
        List<String> rows = new ArrayList<>();
        StringBuilder row = new StringBuilder();
        int used = 0;
        for (char c : line.toCharArray()) {
            int w = c > 0x2E80 ? 2 : 1;
            if (used + w > width) {
                rows.add(row.toString());
                row.setLength(0);
                used = 0;
            }
            row.append(c);
            used += w;
        }
        rows.add(row.toString());
        return rows;
    }

    @Override
    public void testForPrint() {
        LocalPrintParams params = new LocalPrintParams();
        fastPrintNow(params, Arrays.asList("打印测试", "-".repeat(32), "本机打印机已连接",
                "纸宽: " + params.getPrintSize() + "mm",
                "时间: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    /** No caller sends these beans (they carry no fields): nothing to print. */
    @Override
    public void PrintText(ResOrderBean resOrderBean, PointAdjustOrderBean adjustOrderBean, List<ResGoodDetail> goodDetails,
            List<OilGivenPrintBean> oilInfoList, PrintTemplateBean printTemplateBean, int scanType, int requestCode) {
    }

    @Override
    public void chgNotifySatus(boolean flag) {
        notify = flag;
    }

    @Override
    public boolean getNotifyStatus() {
        return notify;
    }

    /** Each ticket is printed when it comes: no queue waits. */
    @Override
    public void noticeQueue() {
    }

    @Override
    public long getInertTime() {
        return insertTime;
    }

    @Override
    public long getPrintDataTime() {
        return printTime;
    }

    @Override
    public boolean isConnect() {
        return true;
    }
}
