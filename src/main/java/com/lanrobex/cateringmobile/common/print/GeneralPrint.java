/*
 * Sends restaurant ticket-print requests to a print service over HTTP. Where the chosen printer
 * type is "2", it also prints the returned ticket content on a locally attached printer. Most
 * entry points read a stored PrinterTicketsSelectBean for their ticket kind. Its type becomes a
 * CashierManageID field, an EquipmentID field or the local path, and the entry point fills a
 * string map or a RestaurantPrintParams and subscribes to a PrintService call. Failed requests are
 * retried by calling the same method again, bounded either by instance counters compared with
 * RETRY_COUNT or by a retryCount argument that counts down. Local output goes through
 * doLocalPrint, which prints copies on RxJava's single scheduler through PrinterFactory.
 */
package com.lanrobex.cateringmobile.common.print;

import android.text.TextUtils;

import com.library.lucklibrary.LanroBexLibrary;
import com.library.lucklibrary.net.HttpCallback;
import com.library.lucklibrary.net.HttpClient;
import com.library.lucklibrary.net.NetworkScheduler;
import com.library.lucklibrary.net.bean.BaseResponseBean;
import com.library.lucklibrary.store.KVStore;
import com.library.lucklibrary.util.LogUtils;
import com.library.lucklibrary.util.ToastUtilKt;
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil;
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean;
import com.lanrobex.cateringmobile.business.setting.bean.PrinterParams;
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean;
import com.lanrobex.cateringmobile.common.print.api.PrintService;
import com.lanrobex.cateringmobile.common.print.bean.FrontParam;
import com.lanrobex.cateringmobile.common.print.bean.KitchenParam;
import com.lanrobex.cateringmobile.common.print.bean.LocalPrintParams;
import com.lanrobex.cateringmobile.common.print.bean.NetPrintData;
import com.lanrobex.cateringmobile.common.print.bean.PreSettlementParam;
import com.lanrobex.cateringmobile.common.print.bean.PublicParam;
import com.lanrobex.cateringmobile.common.print.bean.RestaurantPrintParams;
import com.lanrobex.cateringmobile.common.print.bean.TakeOutParam;
import com.lanrobex.cateringmobile.common.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used as a lazily created singleton from getmInstance. Its retry counters are instance state, so
 * every caller shares them.
 */
public class GeneralPrint {
    /**
     * Bound for the counter-based retries. A counter starting at 0 grows 0→1→2→3 over three
     * retries and then fails the check, so one failing request is sent at most four times in
     * total.
     */
    public static final int RETRY_COUNT = 3;
    /**
     * Holds the one instance created by getmInstance.
     */
    private static GeneralPrint mInstance;

    private GeneralPrint() {
    }

    /**
     * Retries of doTableRestaurantTicketPrint. Every pending request of that kind shares this
     * counter. It returns to 0 on a success or on a failure with code 9123.
     */
    private int tableRestaurantTicketPrintRetryCount = 0;
    /**
     * Retries of markPrint. Only a success resets it to 0.
     */
    private int markPrintRetryCount = 0;
    /**
     * Retries of printNow. It resets to 0 on a success, or once RETRY_COUNT retries have been
     * spent.
     */
    private int checkoutTicketPrintRetryCount = 0;
    /**
     * Retries of printBackKitchen. It resets to 0 on a success or on a failure with code 9123.
     */
    private int backKitchenRetryCount = 0;

    /**
     * Double-checked lazy creation. The second null test inside the lock stops two threads that
     * both passed the first test from each creating an instance.
     */
    public static GeneralPrint getmInstance() {
        if (mInstance == null) {
            synchronized (GeneralPrint.class) {
                if (mInstance == null) {
                    mInstance = new GeneralPrint();
                }
            }
        }
        return mInstance;
    }

    /**
     * Prints a test ticket for the given selection. bean and its type must be non-null, because
     * equals is called on getType(). The toast is shown before any printing starts.
     */
    public void printTest(String printTestType, PrinterTicketsSelectBean bean) {
        ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");
        // Type "2" is the local printer. The test goes straight to PrinterFactory and no server
        // request is made.
        if (bean.getType().equals("2")) {
            if ("1".equals(printTestType)) {
            } else if ("2".equals(printTestType)) {
            } else if ("3".equals(printTestType)) {
            }
            PrinterFactory.getInstance().testForPrint();
        } else {
            // The server builds the test ticket. Type "0" sends OperationType "4" with
            // CashierManageID, and type "1" sends OperationType "1" with EquipmentID. For any
            // other type the map carries neither field.
            Map<String, String> map = new HashMap<>();
            // type "0": cashier-side printing, type "1": cloud printer device
            if ("0".equals(bean.getType())) {
                map.put("OperationType", "4");
                map.put("CashierManageID", bean.getId());
            } else if ("1".equals(bean.getType())) {
                map.put("OperationType", "1");
                map.put("EquipmentID", bean.getId());
            }
            // The test always asks for one copy, width 32, one feed line and a cut, whatever the
            // printer's stored settings are.
            map.put("PrintTestType", printTestType);
            map.put("PrintNum", "1");
            map.put("TicketPageWidth", "32");
            map.put("LineNum", "1");
            map.put("Cut", "1");
            // Both callbacks are empty, so a failed test request is neither retried nor reported.
            HttpClient.getInstance().create(PrintService.class)
                    .restaurantCyPrintTestTicket(map)
                    .compose(NetworkScheduler.compose())
                    .subscribe(new HttpCallback<BaseResponseBean<NetPrintData, String, String>>() {
                        @Override
                        public void businessSuccess(BaseResponseBean<NetPrintData, String, String> bean) {
                        }

                        @Override
                        public void businessFail(int code, String msg) {
                        }
                    });
        }
    }

    /**
     * Prints the guest ticket, using ticket flag 6 on both paths. The selection is read straight
     * from KVStore under the guest key. Type "2" goes to the local path with the stored local
     * guest parameters. Every other type, including a missing selection, goes to the server path.
     */
    public void guestPintTicket(String orderID, int printerMode, Object oldParam, String restaurantOrderDetails) {
        PrinterTicketsSelectBean printerTicketsSelectBeanGuest = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_printer_tickets_guest_new1", PrinterTicketsSelectBean.class);
        if (printerTicketsSelectBeanGuest != null && TextUtils.equals(printerTicketsSelectBeanGuest.getType(), "2")) {
            // local printer
            PrinterParams printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_guest", PrinterParams.class);
            // restaurantOrderDetails travels as the last argument, which becomes the
            // RestaurantOrderID field. localPrintTicket does nothing if no local guest parameters
            // were ever stored.
            localPrintTicket(printerParams, 6, orderID, null, null, null, printerMode, oldParam, restaurantOrderDetails);
        } else {
            // An empty details string ends the server path with no request and no toast. The local
            // path above has no such check.
            if (TextUtils.isEmpty(restaurantOrderDetails)) {
                return;
            }
            // Trace: interfaceType 6 gives TicketFlag "6". The null detail id leaves out
            // RestaurantOrderDetailID, and restaurantOrderDetails is sent as RestaurantOrderID.
            guestPintTicket(6, orderID, null, printerMode, oldParam, restaurantOrderDetails);
        }
    }

    /**
     * Overload that identifies one order detail instead. restaurantOrderDetailID becomes the
     * RestaurantOrderDetailID field, and RestaurantOrderID is not sent.
     */
    public void guestPintTicket(String orderID, String restaurantOrderDetailID, int printerMode, Object oldParam) {
        PrinterTicketsSelectBean printerTicketsSelectBeanGuest = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_printer_tickets_guest_new1", PrinterTicketsSelectBean.class);
        if (printerTicketsSelectBeanGuest != null && TextUtils.equals(printerTicketsSelectBeanGuest.getType(), "2")) {
            // local printer
            PrinterParams printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_guest", PrinterParams.class);
            localPrintTicket(printerParams, 6, orderID, restaurantOrderDetailID, null, null, printerMode, oldParam, null);
        } else {
            guestPintTicket(6, orderID, restaurantOrderDetailID, printerMode, oldParam, null);
        }

    }

    /**
     * Server-side guest print. It re-reads the guest selection through PrinterMMKVUtil and stops
     * silently when the selection has no id. It then adds the operation type and printer id and
     * hands the rest to doTableRestaurantTicketPrint.
     */
    private void guestPintTicket(int interfaceType, String orderID, String restaurantOrderDetailID, int printerMode, Object oldParam, String restaurantOrderDetails) {
        PrinterTicketsSelectBean printerTicketsSelectBeanGuest = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanGuest();
        if (printerTicketsSelectBeanGuest.getId() == null) {
            return;
        }
        LogUtils.d("\u6253\u5370\u8d70\u5ba2\u5355\u914d\u7f6e");
        ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");

        Map<String, String> map = new HashMap<>();
        // Type "0" routes through the cashier with OperationType "4". Type "1" addresses a cloud
        // device by EquipmentID with OperationType "1". The same mapping recurs in the other
        // server-side entry points.
        if ("0".equals(printerTicketsSelectBeanGuest.getType())) {
            map.put("OperationType", "4");
            map.put("CashierManageID", printerTicketsSelectBeanGuest.getId());
        } else if ("1".equals(printerTicketsSelectBeanGuest.getType())) {
            map.put("OperationType", "1");
            map.put("EquipmentID", printerTicketsSelectBeanGuest.getId());
        }

        doTableRestaurantTicketPrint(map, interfaceType, orderID, restaurantOrderDetailID, null, null, printerMode, oldParam, restaurantOrderDetails);
    }

    /**
     * Checkout ticket. Type "2" prints locally. Any other type with an id is handed to printNow,
     * which reads the checkout selection again to fill its own fields.
     */
    public void checkoutPintTicket(String orderID) {
        PrinterTicketsSelectBean printerTicketsSelectBeanCheckout = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanCheckout();
        if (printerTicketsSelectBeanCheckout != null && TextUtils.equals(printerTicketsSelectBeanCheckout.getType(), "2")) {
            // local printer
            PrinterParams printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_checkout", PrinterParams.class);
            // localPrint uses default PrinterParams when none are stored, and it prints only if
            // isOpenPrint is true.
            localPrint(printerParams, orderID);
        } else {
            // A selection without an id means no printer is configured, so nothing is sent and no
            // toast appears.
            if (printerTicketsSelectBeanCheckout.getId() == null) {
                return;
            }
            LogUtils.d("\u6253\u5370\u8d70\u7ed3\u8d26\u5355\u914d\u7f6e");
            ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");
            printNow(orderID);
        }
    }

    /**
     * Pre-settlement ticket, interface type 0. orderData and orderDetails are passed on as the
     * Order and Details fields. Printer mode 0 and an empty oldParam are fixed.
     */
    public void prePrintTicket(String orderID, String orderData, String orderDetails) {
        PrinterTicketsSelectBean printerTicketsSelectBeanPre = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanPre();
        if (printerTicketsSelectBeanPre != null && TextUtils.equals(printerTicketsSelectBeanPre.getType(), "2")) {
            // local printer
            PrinterParams printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_pre", PrinterParams.class);
            localPrintTicket(printerParams, 0, orderID, "", orderData, orderDetails, 0, "", null);
        } else {
            // Reached only when the selection is not type "2". A missing id ends the call before
            // the toast.
            if (printerTicketsSelectBeanPre.getId() == null) {
                return;
            }
            LogUtils.d("\u6253\u5370\u8d70\u9884\u7ed3\u914d\u7f6e");
            ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");

            Map<String, String> map = new HashMap<>();
            if ("0".equals(printerTicketsSelectBeanPre.getType())) {
                map.put("OperationType", "4");
                map.put("CashierManageID", printerTicketsSelectBeanPre.getId());
            } else if ("1".equals(printerTicketsSelectBeanPre.getType())) {
                map.put("OperationType", "1");
                map.put("EquipmentID", printerTicketsSelectBeanPre.getId());
            }
            // The empty string sits in the detail-id slot, but case 0 never sends
            // RestaurantOrderDetailID, so only OrderID, Order and Details identify the ticket.
            doTableRestaurantTicketPrint(map, 0, orderID, "", orderData, orderDetails, 0, "", null);
        }
    }

    /**
     * Kitchen print with a caller-chosen interface type. restaurantOrderDetails fills the
     * detail-id slot, so for types 1 to 12 it is sent as RestaurantOrderDetailID. For type 2,
     * oldParam is sent as Qty when it is a String.
     */
    public void backKitchenPrintTicket(int interfaceType, String orderID, String restaurantOrderDetails, int printerMode, Object oldParam) {
        PrinterTicketsSelectBean printerTicketsSelectBeanBackKitchen = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
        if (printerTicketsSelectBeanBackKitchen.getId() == null) {
            return;
        }
        LogUtils.d("\u6253\u5370\u8d70\u540e\u53a8\u914d\u7f6e");
        ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");

        Map<String, String> map = new HashMap<>();
        if ("0".equals(printerTicketsSelectBeanBackKitchen.getType())) {
            map.put("OperationType", "4");
            map.put("CashierManageID", printerTicketsSelectBeanBackKitchen.getId());
        } else if ("1".equals(printerTicketsSelectBeanBackKitchen.getType())) {
            map.put("OperationType", "1");
            map.put("EquipmentID", printerTicketsSelectBeanBackKitchen.getId());
        }

        doTableRestaurantTicketPrint(map, interfaceType, orderID, restaurantOrderDetails, null, null, printerMode, oldParam, null);
    }

    /**
     * Kitchen print with fixed interface type 12, and no log or toast. The kitchen selection's
     * operation type and id are used.
     */
    public void backOutDeskPrintTicket(String orderID) {
        PrinterTicketsSelectBean printerTicketsSelectBeanBackKitchen = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
        if (printerTicketsSelectBeanBackKitchen.getId() == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        if ("0".equals(printerTicketsSelectBeanBackKitchen.getType())) {
            map.put("OperationType", "4");
            map.put("CashierManageID", printerTicketsSelectBeanBackKitchen.getId());
        } else if ("1".equals(printerTicketsSelectBeanBackKitchen.getType())) {
            map.put("OperationType", "1");
            map.put("EquipmentID", printerTicketsSelectBeanBackKitchen.getId());
        }

        // Because "" is not null, case 12 still sends RestaurantOrderDetailID as an empty string
        // next to TicketFlag "12".
        doTableRestaurantTicketPrint(map, 12, orderID, "", null, null, 0, "", null);
    }

    /**
     * Kitchen print through the network-port endpoint. The toast is shown only when showToast is
     * true. A type "0" selection sends OperationType "3" here, not the "4" used by the other
     * kitchen entry points.
     */
    public void backKitchenPrintTicket(String orderID, boolean showToast) {
        PrinterTicketsSelectBean printerTicketsSelectBeanBackKitchen = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
        if (printerTicketsSelectBeanBackKitchen.getId() == null) {
            return;
        }
        LogUtils.d("\u6253\u5370\u8d70\u540e\u53a8\u914d\u7f6e");
        if (showToast) {
            ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");
        }

        Map<String, String> map = new HashMap<>();
        if ("0".equals(printerTicketsSelectBeanBackKitchen.getType())) {
            map.put("OperationType", "3");
            map.put("CashierManageID", printerTicketsSelectBeanBackKitchen.getId());
        } else if ("1".equals(printerTicketsSelectBeanBackKitchen.getType())) {
            map.put("OperationType", "1");
            map.put("EquipmentID", printerTicketsSelectBeanBackKitchen.getId());
        }

        printBackKitchen(orderID, map);
    }

    /**
     * An empty or null orderID returns before any request. The callbacks reuse the same map, so a
     * retry sends exactly the fields of the first attempt.
     */
    private void printBackKitchen(String orderID, Map<String, String> map) {
        if (TextUtils.isEmpty(orderID)) {
            return;
        }
        map.put("RestaurantOrderId", orderID);
        // Fixed request shape: PrintType "0", one copy, width 32, one feed line and a cut.
        map.put("PrintType", "0");
        map.put("PrintNum", "1");
        map.put("TicketPageWidth", "32");
        map.put("LineNum", "1");
        map.put("Cut", "1");
        HttpClient.getInstance().create(PrintService.class)
                .restaurantOrderNetworkPortPrint(map)
                .compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<NetPrintData>, String, String>>() {
                    @Override
                    public void businessSuccess(BaseResponseBean<List<NetPrintData>, String, String> bean) {
                        // A success resets the shared counter, so the next kitchen print gets the
                        // full retry budget.
                        backKitchenRetryCount = 0;
                    }

                    @Override
                    public void businessFail(int code, String msg) {
                        // 9123 is not retried
                        if (code == 9123) {
                            backKitchenRetryCount = 0;
                        } else {
                            // Trace: starting from 0, three failures in a row trigger three
                            // retries. The fourth failure finds the counter at 3 and stops.
                            if (backKitchenRetryCount < RETRY_COUNT) {
                                backKitchenRetryCount++;
                                printBackKitchen(orderID, map);
                            }
                        }
                    }
                });
    }

    /**
     * Checkout ticket through newPrintTicket. Unlike the OperationType entry points, the printer
     * kind is sent as IsCloudPrint: "2" with CashierManageID for type "0", and "1" with
     * EquipmentID for type "1".
     */
    private void printNow(String orderID) {
        Map<String, String> map = new HashMap<>();
        PrinterTicketsSelectBean printerTicketsSelectBeanCheckout = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanCheckout();
        if ("0".equals(printerTicketsSelectBeanCheckout.getType())) {
            map.put("IsCloudPrint", "2");
            map.put("CashierManageID", printerTicketsSelectBeanCheckout.getId());
        } else if ("1".equals(printerTicketsSelectBeanCheckout.getType())) {
            map.put("IsCloudPrint", "1");
            map.put("EquipmentID", printerTicketsSelectBeanCheckout.getId());
        }

        // The account LiveData must already hold a value, because getValue() is dereferenced
        // directly. The company, shop and master ids come from that value.
        map.put("CompCode", AccountManager.INSTANCE.getAccountLiveData().getValue().getCompCode());
        map.put("ShopID", AccountManager.INSTANCE.getAccountLiveData().getValue().getShopId());
        map.put("MasterID", AccountManager.INSTANCE.getAccountLiveData().getValue().getMasterId());
        map.put("OrderID", orderID);
        // OrderType "22", IsRest "0" and IsDetailSmall "0" are fixed. One copy at width 32 with a
        // cut is requested.
        map.put("OrderType", "22");
        map.put("IsRest", "0");
        map.put("PrintNum", "1");
        map.put("TicketPageWidth", "32");
        map.put("LineNum", "1");
        map.put("Cut", "1");
        map.put("IsDetailSmall", "0");
        HttpClient.getInstance().create(PrintService.class)
                .newPrintTicket(map)
                .compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<String>, String, String>>() {
                    @Override
                    public void businessSuccess(BaseResponseBean<List<String>, String, String> bean) {
                        checkoutTicketPrintRetryCount = 0;
                    }

                    @Override
                    public void businessFail(int code, String msg) {
                        // A 9123 failure ends retrying at once, without touching the counter.
                        // Other failures retry until RETRY_COUNT is reached, and then the counter
                        // is cleared for the next checkout.
                        if (code != 9123) {
                            if (checkoutTicketPrintRetryCount < RETRY_COUNT) {
                                checkoutTicketPrintRetryCount++;
                                printNow(orderID);
                            } else {
                                checkoutTicketPrintRetryCount = 0;
                            }
                        }
                    }
                });
    }

    /**
     * Reprint request with OperationType "5". CashierManageID always comes from the checkout
     * selection, whatever its type. An empty or null ticketFlag defaults to "1".
     */
    public void markPrint(String ticketFlag, String orderId, String restaurantOrderID) {
        if (TextUtils.isEmpty(ticketFlag)) {
            ticketFlag = "1";
        }
        Map<String, String> map = new HashMap<>();
        PrinterTicketsSelectBean printerTicketsSelectBeanCheckout = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanCheckout();
        map.put("TicketFlag", ticketFlag);
        map.put("OperationType", "5");
        map.put("OrderID", orderId);
        map.put("RestaurantOrderID", restaurantOrderID);
        map.put("CashierManageID", printerTicketsSelectBeanCheckout.getId());
        // Copies the reassigned parameter into an effectively final local, so the anonymous
        // callback can capture it for the retry.
        String finalTicketFlag = ticketFlag;
        HttpClient.getInstance().create(PrintService.class)
                .restaurantCyRepairPrintTicket(map)
                .compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<NetPrintData>, String, String>>() {
                    @Override
                    public void businessSuccess(BaseResponseBean<List<NetPrintData>, String, String> bean) {
                        markPrintRetryCount = 0;
                    }

                    @Override
                    public void businessFail(int code, String msg) {
                        // Any failure code is retried here, 9123 included, up to RETRY_COUNT
                        // times.
                        if (markPrintRetryCount < RETRY_COUNT) {
                            markPrintRetryCount++;
                            markPrint(finalTicketFlag, orderId, restaurantOrderID);
                        }
                    }
                });
    }

    /**
     * Shared server-side builder. restaurantOrderDetails is the detail id and
     * restaurantOrderDetails1 is the restaurant order id. The caller's map must already hold the
     * operation type and printer id. Later puts overwrite the same keys, so a retry with the same
     * map sends identical fields.
     */
    private void doTableRestaurantTicketPrint(Map<String, String> map, int interfaceType, String orderID, String restaurantOrderDetails, String order, String details, int printerMode, Object oldParam, String restaurantOrderDetails1) {
        Observable<BaseResponseBean<List<NetPrintData>, String, String>> observable = null;
        map.put("OrderID", orderID);
        map.put("TicketPageWidth", "32");
        map.put("PrinterMode", printerMode + "");
        map.put("PrintNum", "1");
        map.put("LineNum", "1");
        map.put("Cut", "1");

        // Trace: interfaceType 7, detail "d", oldParam "x" and a null last argument give
        // TicketFlag "7", RestaurantOrderDetailID "d" and OldParam "x", with no RestaurantOrderID.
        switch (interfaceType) {
            case 0:
                map.put("Order", order);
                map.put("Details", details);
                break;
            case 1:
                map.put("TicketFlag", "1");
                map.put("RestaurantOrderDetailID", restaurantOrderDetails);
                break;
            // Type 2 turns a String oldParam into the Qty field. An oldParam of any other class is
            // dropped.
            case 2:
                map.put("TicketFlag", "2");
                map.put("RestaurantOrderDetailID", restaurantOrderDetails);
                if (oldParam instanceof String) {
                    map.put("Qty", (String) oldParam);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // For types 3 to 12 the ticket flag is the interface type itself. Each id field is
                // added only when its value is non-null.
                map.put("TicketFlag", interfaceType + "");
                if (restaurantOrderDetails != null) {
                    map.put("RestaurantOrderDetailID", restaurantOrderDetails);
                }
                if (restaurantOrderDetails1 != null) {
                    map.put("RestaurantOrderID", restaurantOrderDetails1);
                }
                // Only types 4, 7 and 8 send oldParam, and only when it is a String.
                if (interfaceType == 4 || interfaceType == 7
                        || interfaceType == 8) {
                    if (oldParam instanceof String) {
                        map.put("OldParam", (String) oldParam);
                    }
                }
                break;
        }

        // 0: pre-settlement ticket, 1..12: reprint-style tickets
        switch (interfaceType) {
            case 0:
                // Type 0 alone uses the pre-settlement endpoint. Types 1 to 12 share the repair
                // endpoint.
                observable = HttpClient.getInstance().create(PrintService.class)
                        .restaurantCyPreSettlementPrintTicket(map);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                observable = HttpClient.getInstance().create(PrintService.class)
                        .restaurantCyRepairPrintTicket(map);
                break;
        }

        // An interface type outside 0 to 12 matches no case, so no request is sent and no counter
        // changes.
        if (observable == null) {
            return;
        }
        observable.compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<NetPrintData>, String, String>>() {
                    @Override
                    public void businessSuccess(BaseResponseBean<List<NetPrintData>, String, String> bean) {
                        tableRestaurantTicketPrintRetryCount = 0;
                    }

                    @Override
                    public void businessFail(int code, String msg) {
                        // Code 9123 ends retrying and clears the counter. Any other code retries
                        // with the same arguments while the shared counter is below RETRY_COUNT.
                        if (code == 9123) {
                            tableRestaurantTicketPrintRetryCount = 0;
                        } else {
                            if (tableRestaurantTicketPrintRetryCount < RETRY_COUNT) {
                                tableRestaurantTicketPrintRetryCount++;
                                doTableRestaurantTicketPrint(map, interfaceType, orderID, restaurantOrderDetails, order, details, printerMode, oldParam, restaurantOrderDetails1);
                            }
                        }
                    }
                });
    }

    /**
     * @param ticketFlag 1 front ticket, 2 kitchen ticket, 3 take-out ticket, 4/5 printer selection passed in oldParam
     */
    public void printTicket(int ticketFlag,
                            int orderType,
                            int ticketType,
                            int isRePrint,
                            String orderID,
                            String orderDetailID,
                            String restaurantOrderID,
                            String restaurantOrderDetailID,
                            Object oldParam,
                            ConsumeOrderBean.OrderBean order,
                            List<ConsumeOrderBean.DetailsBean> details,
                            boolean showToast,
                            int retryCount) {
        // Defaults describe cashier-side printing: IsLocalPrint 1, IsCloudPrint 0, one copy and
        // one feed line, with both ids empty. They stay in effect when no selection is found.
        String CashierManageID = "";
        String EquipmentID = "";
        int IsCloudPrint = 0;
        int IsLocalPrint = 1;
        int LineNum = 1;
        int PrintNum = 1;
        PrinterTicketsSelectBean printerTicketsSelectBean = null;
        PrinterParams printerParams = null;
        FrontParam frontParam = null;
        List<KitchenParam> kitchenParams = new ArrayList<>();
        List<TakeOutParam> takeOutParams = new ArrayList<>();

        // Picks the stored selection and builds the ticket-specific payload. Flag 1 builds a
        // FrontParam, flag 2 builds KitchenParams, flag 3 builds TakeOutParams, and flags 4 and 5
        // take their selection from oldParam.
        switch (ticketFlag) {
            case 1:
                PreSettlementParam preSettlement = null;
                // Order types 916, 917 and 920 read the guest or pre-settlement selection. 915,
                // 918 and 919 read none, which leaves the cashier defaults. Every other order type
                // reads the checkout selection. Local parameters are loaded only for a type "2"
                // selection.
                switch (orderType) {
                    case 916:
                        printerTicketsSelectBean = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_printer_tickets_guest_new1", PrinterTicketsSelectBean.class);
                        if (printerTicketsSelectBean != null && TextUtils.equals(printerTicketsSelectBean.getType(), "2")) {
                            printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_guest", PrinterParams.class);
                        }
                        break;
                    case 917:
                    case 920:
                        printerTicketsSelectBean = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanPre();
                        if (printerTicketsSelectBean != null && TextUtils.equals(printerTicketsSelectBean.getType(), "2")) {
                            printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_pre", PrinterParams.class);
                        }
                        // Only 917 attaches a PreSettlementParam built from the passed order and
                        // details. 920 shares the selection but sends null.
                        if (orderType == 917) {
                            preSettlement = new PreSettlementParam(order, details);
                        }
                        break;
                    case 915:
                    case 918:
                    case 919:
                        break;
                    default:
                        printerTicketsSelectBean = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanCheckout();
                        if (printerTicketsSelectBean != null && TextUtils.equals(printerTicketsSelectBean.getType(), "2")) {
                            printerParams = KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).decodeParcelable("kv_setting_print_local_checkout", PrinterParams.class);
                        }
                        break;
                }
                // Every flag-1 ticket sends a FrontParam, carrying the reprint flag, the order
                // type as text and the order and detail ids.
                frontParam = new FrontParam(isRePrint, orderType + "", orderID, 2, restaurantOrderDetailID, restaurantOrderID, preSettlement);
                break;
            case 2:
                // The kitchen selection must be non-null here, because getStalls is called on it
                // without a check. A String oldParam becomes the count, and anything else leaves
                // it null.
                printerTicketsSelectBean = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
                String count = null;
                if (oldParam instanceof String) {
                    count = (String) oldParam;
                }
                List<KitchenStallBean> stalls = printerTicketsSelectBean.getStalls();
                // cloud printer with stalls: one ticket per stall
                if (TextUtils.equals("1", printerTicketsSelectBean.getType()) && CollectionUtils.isNotEmpty(stalls)){
                    for (KitchenStallBean kitchenStallBean: stalls
                    ) {
                        // Example: a type "1" selection with three stalls gives three
                        // KitchenParams, which become three separate requests, one per stall id.
                        KitchenParam kitchenParam = new KitchenParam(orderID, count, orderDetailID, restaurantOrderDetailID, 2, restaurantOrderID,ticketType,kitchenStallBean.getId());
                        kitchenParams.add(kitchenParam);
                    }
                } else {
                    // Other types, or an empty stall list, give a single KitchenParam with a null
                    // stall id.
                    KitchenParam kitchenParam = new KitchenParam(orderID, count, orderDetailID, restaurantOrderDetailID, 2, restaurantOrderID,ticketType,null);
                    kitchenParams.add(kitchenParam);
                }
                break;
            case 3:
                // Take-out ticket types 1 to 3 use the kitchen selection and split by stall like
                // flag 2. Types 4 and 5 use the checkout selection with one unsplit param. Any
                // other ticketType leaves the list empty, so no request is sent.
                switch (ticketType){
                    case 1:
                    case 2:
                    case 3:
                        printerTicketsSelectBean = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
                        List<KitchenStallBean> stalls1 = printerTicketsSelectBean.getStalls();
                        if(TextUtils.equals("1",printerTicketsSelectBean.getType()) && CollectionUtils.isNotEmpty(stalls1)){
                            for (KitchenStallBean kitchenStallBean: stalls1
                            ) {
                                TakeOutParam takeOutParam = new TakeOutParam(kitchenStallBean.getId(),2, ticketType,orderID,0);
                                takeOutParams.add(takeOutParam);
                            }
                        }else{
                            TakeOutParam takeOutParam = new TakeOutParam(null,2, ticketType,orderID,0);
                            takeOutParams.add(takeOutParam);
                        }
                        break;
                    case 4:
                    case 5:
                        printerTicketsSelectBean = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanCheckout();
                        TakeOutParam takeOutParam = new TakeOutParam(null,2, ticketType,orderID,0);
                        takeOutParams.add(takeOutParam);
                        break;
                }
                break;
            case 4:
            case 5:
                // When oldParam is not a PrinterTicketsSelectBean, the selection stays null and
                // the cashier defaults apply.
                if (oldParam instanceof PrinterTicketsSelectBean) {
                    printerTicketsSelectBean = (PrinterTicketsSelectBean) oldParam;
                }
                if (printerTicketsSelectBean != null && TextUtils.equals(printerTicketsSelectBean.getType(), "2")) {
                    // local printer
                    PrinterFactory.getInstance().testForPrint();
                    return;
                }
                break;
        }
        // The selection type decides the flags. "0" sets the cashier id and keeps IsLocalPrint 1.
        // "1" sets IsLocalPrint 0 and IsCloudPrint 1 with the equipment id. "2" sets IsLocalPrint
        // 0 and takes copies and feed lines from printerParams where a ticketFlag 1 branch loaded
        // them, else (kitchen and take-out tickets, nothing stored) from the default parameters.
        if (printerTicketsSelectBean != null){
            String printType = printerTicketsSelectBean.getType();
            if ("0".equals(printType)) {
                CashierManageID = printerTicketsSelectBean.getId();
            } else if ("1".equals(printType)) {
                IsLocalPrint = 0;
                IsCloudPrint = 1;
                EquipmentID = printerTicketsSelectBean.getId();
            } else if ("2".equals(printType)) {
                IsLocalPrint = 0;
                if (printerParams == null) {
                    printerParams = new PrinterParams();
                }
                PrintNum = printerParams.getPrintNum();
                LineNum = printerParams.getPaperFeedLines();
            }
        }

        PublicParam publicParam = new PublicParam(1, EquipmentID, IsCloudPrint, LineNum, PrintNum, 32);

        // The account LiveData must hold a value, because getValue() is dereferenced directly.
        String MasterID = AccountManager.INSTANCE.getAccountLiveData().getValue().getMasterId();
        RestaurantPrintParams restaurantPrintParams;
        // Flags 1, 4 and 5 send one request. For 4 and 5 the FrontParam is null, since only the
        // flag-1 branch builds it.
        if (ticketFlag == 1 || ticketFlag == 4
                || ticketFlag == 5) {
            restaurantPrintParams = new RestaurantPrintParams(IsLocalPrint, CashierManageID, MasterID, ticketFlag, publicParam, frontParam, null, null);
            // printerParams is non-null exactly when the selection's type is "2": the flag-1
            // branch loads it only then, and the type "2" block creates a default otherwise. The
            // callback therefore prints locally only for that type.
            PrinterParams finalPrinterParams = printerParams;

            requestPrintTicket(restaurantPrintParams, finalPrinterParams, ticketFlag, orderType, ticketType, isRePrint, orderID, orderDetailID, restaurantOrderID, restaurantOrderDetailID, oldParam, order, details, showToast, retryCount);
        } else if (ticketFlag == 2) {
            // One request per KitchenParam. Each request gets its own copy of retryCount, so every
            // stall request retries independently.
            for (KitchenParam kitchenParam : kitchenParams) {
                restaurantPrintParams = new RestaurantPrintParams(IsLocalPrint, CashierManageID, MasterID, ticketFlag, publicParam, null, kitchenParam,null);
                PrinterParams finalPrinterParams = printerParams;
                requestPrintTicket(restaurantPrintParams, finalPrinterParams, ticketFlag, orderType, ticketType, isRePrint, orderID, orderDetailID, restaurantOrderID, restaurantOrderDetailID, oldParam, order, details, showToast, retryCount);
            }
        } else if (ticketFlag == 3) {
            // One request per TakeOutParam, with the same independent retry budget as the kitchen
            // loop.
            for (TakeOutParam takeOutParam : takeOutParams) {
                restaurantPrintParams = new RestaurantPrintParams(IsLocalPrint, CashierManageID, MasterID, ticketFlag, publicParam, null, null,takeOutParam);
                PrinterParams finalPrinterParams = printerParams;
                requestPrintTicket(restaurantPrintParams, finalPrinterParams, ticketFlag, orderType, ticketType, isRePrint, orderID, orderDetailID, restaurantOrderID, restaurantOrderDetailID, oldParam, order, details, showToast, retryCount);
            }
        }
        // The toast appears only while IsLocalPrint is still 1, that is for a type "0" selection
        // or none. It is shown even if the take-out list was empty and nothing was sent.
        if (IsLocalPrint != 0) {
            if (showToast){
                ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "\u6253\u5370\u7533\u8bf7\u5df2\u63d0\u4ea4");
            }
        }
    }

    /**
     * Retries through its argument, not a shared counter. Trace: retryCount 2 allows three sends
     * in total, because each failure calls again with one less until the value reaches 0.
     */
    private void requestPrintTicket(RestaurantPrintParams restaurantPrintParams, PrinterParams finalPrinterParams, int ticketFlag, int orderType, int ticketType, int isRePrint, String orderID, String orderDetailID, String restaurantOrderID, String restaurantOrderDetailID, Object oldParam, ConsumeOrderBean.OrderBean order, List<ConsumeOrderBean.DetailsBean> details, boolean showToast, int retryCount) {
        HttpClient.getInstance().create(PrintService.class)
                .printTicket(restaurantPrintParams)
                .compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<NetPrintData>, Object, Object>>() {
                    @Override
                    public void businessSuccess(BaseResponseBean<List<NetPrintData>, Object, Object> bean) {
                        LogUtils.f("businessSuccess");
                        // local printer: print the returned ticket content here
                        if (finalPrinterParams != null) {
                            List<NetPrintData> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                for (NetPrintData netPrintData : data) {
                                    doLocalPrint(finalPrinterParams, netPrintData.getTicketMsgTag());
                                }
                            }
                        }
                    }

                    @Override
                    public void businessFail(int code, String msg) {
                        LogUtils.f("businessFail");
                        // A retryCount of 0 or less stops retrying after this failure, whatever
                        // the failure code.
                        if (retryCount > 0) {
                            requestPrintTicket(restaurantPrintParams, finalPrinterParams, ticketFlag, orderType, ticketType, isRePrint, orderID, orderDetailID, restaurantOrderID, restaurantOrderDetailID, oldParam, order, details, showToast, retryCount - 1);
                        }
                    }
                });
    }

    /**
     * Local-printer variant of doTableRestaurantTicketPrint, with the same ticket-flag rules. It
     * always sends OperationType "2" and takes copies, feed lines, width and cut from
     * printerParams. Null params end the call silently.
     */
    private void localPrintTicket(PrinterParams printerParams, int ticketFlag, String orderID, String restaurantOrderDetails, String order, String details, int printerMode, Object oldParam, String restaurantOrderDetails1) {
        if (printerParams == null) {
            return;
        }
        Observable<BaseResponseBean<List<NetPrintData>, String, String>> observable = null;
        Map<String, String> map = new HashMap<>();
        map.put("OperationType", "2");
        map.put("OrderID", orderID);
        // A print size of 1 gives width 46. Any other value gives width 32.
        if (printerParams.getPrintSize() == 1) {
            map.put("TicketPageWidth", "46");
        } else {
            map.put("TicketPageWidth", "32");
        }
        map.put("PrinterMode", printerMode + "");
        map.put("PrintNum", printerParams.getPrintNum() + "");
        map.put("LineNum", printerParams.getPaperFeedLines() + "");
        if (printerParams.isCutter()) {
            map.put("Cut", "1");
        } else {
            map.put("Cut", "0");
        }

        switch (ticketFlag) {
            case 0:
                map.put("Order", order);
                map.put("Details", details);
                break;
            case 1:
                map.put("TicketFlag", "1");
                map.put("RestaurantOrderDetailID", restaurantOrderDetails);
                break;
            case 2:
                map.put("TicketFlag", "2");
                map.put("RestaurantOrderDetailID", restaurantOrderDetails);
                if (oldParam instanceof String) {
                    map.put("Qty", (String) oldParam);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                map.put("TicketFlag", ticketFlag + "");
                if (restaurantOrderDetails != null) {
                    map.put("RestaurantOrderDetailID", restaurantOrderDetails);
                }
                if (restaurantOrderDetails1 != null) {
                    map.put("RestaurantOrderID", restaurantOrderDetails1);
                }
                if (ticketFlag == 4 || ticketFlag == 7
                        || ticketFlag == 8) {
                    if (oldParam instanceof String) {
                        map.put("OldParam", (String) oldParam);
                    }
                }
                break;
        }

        switch (ticketFlag) {
            case 0:
                observable = HttpClient.getInstance().create(PrintService.class)
                        .restaurantCyPreSettlementPrintTicket(map);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                observable = HttpClient.getInstance().create(PrintService.class)
                        .restaurantCyRepairPrintTicket(map);
                break;
        }
        // A ticket flag outside 0 to 12 selects no endpoint, so nothing is sent.
        if (observable == null) {
            return;
        }

        observable.compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<NetPrintData>, String, String>>() {
                    // Each returned NetPrintData's ticket message is printed locally with the same
                    // params. A null or empty list prints nothing.
                    @Override
                    public void businessSuccess(BaseResponseBean<List<NetPrintData>, String, String> bean) {
                        List<NetPrintData> data = bean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        for (NetPrintData netPrintData : data) {
                            doLocalPrint(printerParams, netPrintData.getTicketMsgTag());
                        }
                    }

                    // Failures are ignored here, so a failed local-ticket request is not retried.
                    @Override
                    public void businessFail(int code, String msg) {
                    }
                });
    }

    /**
     * Local checkout print. It fills the same fixed fields as printNow but sends no printer id or
     * IsCloudPrint. Copies, width, feed lines and cut come from printerParams. A null
     * printerParams becomes a default PrinterParams, and the print only goes ahead when
     * isOpenPrint is true.
     */
    private void localPrint(PrinterParams printerParams, String orderID) {
        if (printerParams == null) {
            printerParams = new PrinterParams();
        }
        LogUtils.d("OpenPrint : " + printerParams.isOpenPrint());
        if (!printerParams.isOpenPrint()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        int printNum = printerParams.getPrintNum();

        map.put("CompCode", AccountManager.INSTANCE.getAccountLiveData().getValue().getCompCode());
        map.put("ShopID", AccountManager.INSTANCE.getAccountLiveData().getValue().getShopId());
        map.put("MasterID", AccountManager.INSTANCE.getAccountLiveData().getValue().getMasterId());
        map.put("OrderID", orderID);
        map.put("OrderType", "22");
        map.put("IsRest", "0");
        map.put("PrintNum", printNum + "");
        if (printerParams.getPrintSize() == 1) {
            map.put("TicketPageWidth", "46");
        } else {
            map.put("TicketPageWidth", "32");
        }
        map.put("LineNum", printerParams.getPaperFeedLines() + "");
        if (printerParams.isCutter()) {
            map.put("Cut", "1");
        } else {
            map.put("Cut", "0");
        }
        map.put("IsDetailSmall", "0");

        PrinterParams finalPrinterParams = printerParams;
        HttpClient.getInstance().create(PrintService.class)
                .newPrintTicket(map)
                .compose(NetworkScheduler.compose())
                .subscribe(new HttpCallback<BaseResponseBean<List<String>, String, String>>() {
                    @Override
                    public void businessSuccess(BaseResponseBean<List<String>, String, String> bean) {
                        // The response data is the ticket content, and the whole list is printed
                        // as one ticket per copy.
                        doLocalPrint(finalPrinterParams, bean.getData());
                    }

                    @Override
                    public void businessFail(int code, String msg) {
                    }
                });
    }

    /**
     * Prints data on RxJava's single shared thread, so tickets print one at a time in the order
     * submitted and the caller is never blocked. The logo and QR code come from AccountManager. A
     * print size of 1 maps to 80 and anything else to 58.
     */
    private void doLocalPrint(PrinterParams printerParams, List<String> data) {
        // print on a single background thread
        Schedulers.single().scheduleDirect(() -> {
            LocalPrintParams localPrintParams = new LocalPrintParams();
            localPrintParams.setPrintTemplateLogo(AccountManager.INSTANCE.getTicketLogoData());
            localPrintParams.setPrintTemplateQRCode(AccountManager.INSTANCE.getTicketQrcodeData());

            localPrintParams.setPrintNum(printerParams.getPrintNum());
            if (printerParams.getPrintSize() == 1) {
                localPrintParams.setPrintSize(80);
            } else {
                localPrintParams.setPrintSize(58);
            }
            localPrintParams.setPaperFeedLines(printerParams.getPaperFeedLines());
            localPrintParams.setCutter(printerParams.isCutter());
            // Example: PrintNum 3 gives print, pause, print, pause, print, so there are two pauses
            // of getPrintInterval() seconds each. PrintNum 0 prints nothing.
            for (int i = 0; i < printerParams.getPrintNum(); i++) {
                PrinterFactory.getInstance().fastPrintNow(localPrintParams, data);
                if (i + 1 < printerParams.getPrintNum()) {  // pause between copies
                    threadSleep(localPrintParams.getPrintInterval() * 1000);
                }
            }
        });
    }

    /**
     * Blocks the current thread, which is the single scheduler thread when called from
     * doLocalPrint. An interrupt is caught and printed, so the copy loop goes on with the next
     * copy.
     */
    private void threadSleep(int ms) {
        try {
            Thread.sleep(ms);
            LogUtils.v("\u7761\u77202.2\u79d2");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
