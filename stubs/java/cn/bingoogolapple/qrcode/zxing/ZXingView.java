// Stand-in for BGAQRCode's ZXingView (camera QR scanner, a device part): a plain view holding the scanner's place.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
