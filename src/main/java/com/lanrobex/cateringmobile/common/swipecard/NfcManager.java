package com.lanrobex.cateringmobile.common.swipecard;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;

import java.util.Locale;

/**
 * Reads member cards (M1 cards) held to the phone's NFC reader while an activity is in front.
 * m1Type 1 gives the card's UID as the decimal number printed on such cards (UID bytes read
 * lowest byte first); any other m1Type gives the UID as upper-case hex.
 */
public class NfcManager {

    public static final int ERROR_NO_TAG = 1;

    private NfcAdapter nfcAdapter;

    /**
     * Leaves the manager inactive on a device without NFC.
     */
    public void initAdapter(Activity activity) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    }

    public void enableForegroundDispatch(Activity activity) {
        if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
    }

    public void disableForegroundDispatch(Activity activity) {
        if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
            return;
        }
        nfcAdapter.disableForegroundDispatch(activity);
    }

    /**
     * Reads the card carried by an NFC intent; an intent without a card reports ERROR_NO_TAG.
     */
    public void readData(Intent intent, int m1Type, OnSwipeCardListener listener) {
        if (listener == null) {
            return;
        }
        Tag tag = intent == null ? null : intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null || tag.getId() == null || tag.getId().length == 0) {
            listener.onResult(false, null, ERROR_NO_TAG, "未读取到卡片");
            return;
        }
        byte[] id = tag.getId();
        String cardNum;
        if (m1Type == 1) {
            long number = 0;
            for (int i = id.length - 1; i >= 0; i--) {
                number = (number << 8) | (id[i] & 0xFF);
            }
            cardNum = String.format(Locale.ROOT, "%010d", number);
        } else {
            StringBuilder builder = new StringBuilder();
            for (byte b : id) {
                builder.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
            }
            cardNum = builder.toString();
        }
        listener.onResult(true, cardNum, 0, null);
    }
}
