// Stand-in for BGAQRCode's QRCodeView (a camera scanner; the camera is a device): in the camera's place a plain
// field (id scan_code) where the code is typed and a button (id scan_ok) that hands it to the delegate as a scan would.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class QRCodeView extends LinearLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final EditText code;
    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        code = new EditText(context);
        code.setId(id("scan_code"));
        code.setHint("输入条码/二维码内容");
        Button scan = new Button(context);
        scan.setId(id("scan_ok"));
        scan.setText("扫码");
        // As a decoded frame: only while spotting, a read code ends the spotting and goes to the delegate.
        scan.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (spotting && delegate != null && !text.isEmpty()) {
                spotting = false;
                delegate.onScanQRCodeSuccess(text);
            }
        });
        addView(code, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(scan, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopCamera() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
