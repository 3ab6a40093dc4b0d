/*
 * Shows a queue of notices one at a time in a dialog fragment that the user cannot cancel, loading
 * each notice either from its link URL or as HTML built from its title, creation time and message.
 * Callers pass the notices through onDataResult before the dialog is created, because
 * onCreateDialog starts at index 0 and renders at once. The buttons, the close icon and
 * setWebContent all share contentIndex as a cursor: read or null entries are skipped, and the
 * dialog dismisses itself after the last entry. The confirm button reports each notice it accepts
 * as read to the server. Message text passes through fixContentForWebView and then
 * robustUrlDecode, which turn %uXXXX and %XX escapes into readable text.
 */
package com.lanrobex.cateringmobile.common.notice;

import android.app.Dialog;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.library.lucklibrary.net.HttpClient;
import com.library.lucklibrary.net.HttpResponseCallback;
import com.library.lucklibrary.net.NetworkScheduler;
import com.library.lucklibrary.net.bean.BaseResponseBean;
import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse;
import com.lanrobex.cateringmobile.business.web.IProtocolParser;
import com.lanrobex.cateringmobile.business.web.LuckJsBridge;
import com.lanrobex.cateringmobile.business.web.WebViewDelegate;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.constants.LoadingUtil;
import com.lanrobex.cateringmobile.common.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemNoticeDialog extends DialogFragment{
    private WebViewDelegate webViewDelegate;
    private ImageView close;
    private TextView title;
    private TextView btn_cancel;
    private TextView btn_sure;
    private LinearLayout ll_bottom;
    /**
     * When true, the cancel and confirm row is shown and the close icon is made INVISIBLE, so it
     * keeps its space; when false, only the close icon is offered.
     */
    private boolean isShowBottom;
    /**
     * Index into data of the notice now on screen; onCreateDialog resets it to 0.
     */
    private int contentIndex = 0;
    /**
     * Only grows: onDataResult appends and nothing clears it, so two calls queue the two lists
     * back to back.
     */
    private List<BeforeLoginNoticeEntity> data = new ArrayList<>();

    private String type;
    private FrameLayout webViewContainer;

    /**
     * No arguments are bundled here; the notices and the bottom-row flag arrive through
     * onDataResult.
     */
    public static SystemNoticeDialog newInstance(){
        SystemNoticeDialog dialog = new SystemNoticeDialog();
        return dialog;
    }

    private OnCloseListener onCloseListener;
    /**
     * Fired only from the close icon, and only when it is pressed on the last notice; the cancel
     * and confirm buttons never call it.
     */
    public interface OnCloseListener{
        public void onClose();
    }

    private View defineView;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the window size is set explicitly further
        // down.
        defineView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_disclaimer_agreement, null);
        webViewContainer = defineView.findViewById(R.id.web_view_container);
        final Dialog dialog = new Dialog(getActivity(), R.style.notices_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(defineView);

        close = defineView.findViewById(R.id.close);
        title = defineView.findViewById(R.id.title);
        ll_bottom = defineView.findViewById(R.id.ll_bottom);
        btn_cancel = defineView.findViewById(R.id.btn_cancel);
        btn_sure = defineView.findViewById(R.id.btn_sure);


        // setWebContent loads content through the delegate, so the delegate has to be built before
        // the first render below.
        initWebDelegate();

        contentIndex = 0;
        setWebContent();
        ll_bottom.setVisibility(isShowBottom?View.VISIBLE:View.GONE);
        close.setVisibility(isShowBottom?View.INVISIBLE:View.VISIBLE);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The back key is consumed, so together with setCancelable(false) the dialog can be left
        // only through the buttons or the close icon.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                return true;
            }
            return false;
        });

        // Skips ahead without reporting the notice as read. With 3 notices at index 2, the test 2
        // < 2 fails and the dialog dismisses.
        btn_cancel.setOnClickListener(v -> {
            if(contentIndex < data.size() - 1){
                contentIndex++;
                setWebContent();
            }else{
                dismiss();
            }
        });
        // Reports the current notice as read before moving on. The request runs asynchronously, so
        // the next notice appears without waiting for the reply.
        btn_sure.setOnClickListener(v -> {
                if(contentIndex < data.size() - 1){
                    noticeReady(data.get(contentIndex));
                    contentIndex++;
                    setWebContent();
                }else{
                    noticeReady(data.get(contentIndex));
                    dismiss();
                }

        });

        // Behaves like cancel, except that on the last notice it also notifies the close listener.
        close.setOnClickListener(v -> {
            if(contentIndex < data.size() - 1){
                contentIndex++;
                setWebContent();
            }else{
                if(onCloseListener != null){
                    onCloseListener.onClose();
                }
                dismiss();
            }
        });

        // The window is sized to 80% of the screen in each direction, so a 1080x1920 display gives
        // 864x1536.
        DisplayMetrics d = new DisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        lp.height = (int) (d.heightPixels * 0.8);
        lp.width = (int) (d.widthPixels * 0.8);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }

    private void initWebDelegate(){
        if (getActivity() != null) {
            // The parser answers false to both checks and ignores file-chooser results.
            webViewDelegate = new WebViewDelegate("luckNative", webViewContainer, new LuckJsBridge(getActivity()), new IProtocolParser() {
                @Override
                public boolean interceptUrl(WebView webview, String url) {
                    return false;
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, String[] acceptType, int requestCode) {
                    return false;
                }

                @Override
                public void onFileChooserCallback(Uri[] uris) {

                }
            });
        }
    }

    /**
     * Sends the read confirmation only when an account value is present; without one, the method
     * just logs.
     */
    private void noticeReady(BeforeLoginNoticeEntity noticeEntity) {
        LogUtils.f("noticeEntity："+noticeEntity.getTitle());
        LogUtils.f("noticeEntity："+noticeEntity.getIsRead());

        LoginBeanResponse loginUserInfo = (LoginBeanResponse) AccountManager.INSTANCE.getAccountLiveData().getValue();

        if ( loginUserInfo != null ) {
            // All values go into a raw map, and the company id is turned into a string by
            // concatenation.
            Map paramsMap = new HashMap<>();
            paramsMap.put("Port", "2");
            paramsMap.put("CompID", "" + loginUserInfo.getCompId());
            paramsMap.put("ShopId", loginUserInfo.getShopId());
            paramsMap.put("Type", "1");
            paramsMap.put("Id", noticeEntity.getId());
            paramsMap.put("MasterId", loginUserInfo.getMasterId());

            Gson gson = new Gson();
            gson.toJson(paramsMap);


            // The loading indicator is shown on subscribe and removed in doFinally on success and
            // on failure alike. Both callbacks only log, so a failed confirmation leaves the
            // dialog unaffected.
            HttpClient.getInstance().create(SystemNoticeApi.class)
                    .confirmReadCompNotice("https://notice-api.example/api/Account/ConfirmReadCompNotice", paramsMap)
                    .compose(NetworkScheduler.compose())
                    .doOnSubscribe(disposable -> LoadingUtil.INSTANCE.showLoading())
                    .doFinally(LoadingUtil.INSTANCE::dismissProgress)
                    .subscribe(new HttpResponseCallback<BaseResponseBean<List<ActivityBean>, String, String>>() {
                        @Override
                        public void businessFail(int code, String message) {
                            LogUtils.f("公告阅读失败");
                                                                }

                        @Override
                        public void businessSuccess(BaseResponseBean<List<ActivityBean>, String, String> baseBean) {
                            LogUtils.f("公告阅读成功");
                                                                }
                    });

        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Configures a WebView: SSL errors cancel the load, every link opens in the same view,
     * JavaScript and DOM storage are on, and caching is off. It then resets the cursor and
     * renders, just as onCreateDialog does.
     */
    private void initWebView(WebView webView) {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false);//垂直不显示

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

        });

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true consumes long presses, so the view shows no default long-press menu.
        webView.setOnLongClickListener(v -> true);

        // setAcceptThirdPartyCookies exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        contentIndex = 0;
        setWebContent();
        ll_bottom.setVisibility(isShowBottom?View.VISIBLE:View.GONE);
        close.setVisibility(isShowBottom?View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Renders the entry at contentIndex. Null or read entries are skipped by advancing and
     * recursing. With entries [read, read, unread] and the index at 0, the method recurses to 1
     * and then to 2 and shows the third. If every remaining entry is skipped, or the index is past
     * the end, the dialog dismisses.
     */
    private void setWebContent() {
        final StringBuilder htmlStringBuilder = new StringBuilder();

        if (contentIndex >= data.size()) {
            dismiss();
            return;
        }
        BeforeLoginNoticeEntity beforeLoginNoticeEntity = data.get(contentIndex);
        if(beforeLoginNoticeEntity == null || beforeLoginNoticeEntity.getIsRead() == 1){
            if(contentIndex < data.size() - 1){
                contentIndex++;
                setWebContent();
            }else{
                dismiss();
            }

        }else{
            // A message type of 0 loads the link URL; any other value builds HTML from the message
            // fields.
            if (beforeLoginNoticeEntity.getMessageType() == 0) {
                webViewDelegate.loadUrl(beforeLoginNoticeEntity.getLinkUrl());
            } else {


                // If anything in this block throws, whatever has been appended so far is still
                // loaded below, which may be an empty page.
                try {
                    String strMessage = fixContentForWebView(beforeLoginNoticeEntity.getMessage());
                    // The html_top and html_bottom string resources wrap the built body.
                    htmlStringBuilder.append(getString(R.string.html_top));
                    htmlStringBuilder.append("<p><span style='font-size: 18px;'><b>");
                    htmlStringBuilder.append(beforeLoginNoticeEntity.getTitle());
                    htmlStringBuilder.append("</b></span><br />");
                    htmlStringBuilder.append("<span style='font-size: 14px;color: #999999;'>");
                    htmlStringBuilder.append(CommonUtils.parseDate(beforeLoginNoticeEntity.getCreateTime()));
                    htmlStringBuilder.append("</span></p>");
                    htmlStringBuilder.append(strMessage);
                    htmlStringBuilder.append(getString(R.string.html_bottom));

                } catch (Exception e) {
                    e.printStackTrace();

                }
                webViewDelegate.loadDataWithBaseURL(htmlStringBuilder.toString());
            }
        }
    }

    /**
     * Replaces each %u followed by at least four characters with the HTML entity &#x plus those
     * four characters and a semicolon, copying the characters unchecked, then URL-decodes the
     * result. For example, "a%u0041b" becomes "a&#x0041;b". Only an incomplete %u at the very end
     * survives to reach the %u branch of robustUrlDecode.
     */
    public String fixContentForWebView(String content) {
        StringBuilder fixedContentBuilder = new StringBuilder(); // 使用StringBuilder
        int index = 0;
        int start;

        while ((start = content.indexOf("%u", index)) != -1) {
            // 使用substring来追加不需要解码的部分
            fixedContentBuilder.append(content.substring(index, start)); // 追加%u之前的部分

            // 确保有足够的字符来解析Unicode
            if (content.length() >= start + 6) {
                String unicode = content.substring(start + 2, start + 6);
                fixedContentBuilder.append("&#x").append(unicode).append(";"); // 追加XML字符实体

                index = start + 6; // 移动到下一个可能的%u之后
            } else {
                // 如果没有足够的字符来解析Unicode，则原样追加剩余部分
                fixedContentBuilder.append(content.substring(start)); // 追加剩余的字符串
                // Setting index to the length makes the tail append below a no-op, since the tail
                // has already been copied.
                index = content.length();
                break; // 结束循环
            }
        }

        // 确保所有字符都被添加
        if (index < content.length()) {
            fixedContentBuilder.append(content.substring(index)); // 追加最后一段字符串
        }

        return robustUrlDecode(fixedContentBuilder.toString()); // 无法解码的部分原样保留
    }


    /**
     * Builds UTF-8 bytes and decodes them once at the end, so consecutive %XX escapes can combine
     * into one multi-byte character. A plus sign is kept as-is. A '%' that cannot be decoded is
     * written literally, and the characters after it are handled as ordinary text: "a%2" has too
     * few characters after '%', so it comes out as "a%2".
     */
    public static String robustUrlDecode(String encodedUrl) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        char[] chars = encodedUrl.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c == '%') {
                // Needs four characters after "%u", because i + 5 must still be inside the array.
                if (i + 1 < chars.length && chars[i + 1] == 'u') { // 特殊处理非标准的Unicode编码
                    try {
                        // 确保有足够的字符进行解码
                        if (i + 5 < chars.length) {
                            String unicode = new String(new char[]{chars[i + 2], chars[i + 3], chars[i + 4], chars[i + 5]});
                            int charCode = Integer.parseInt(unicode, 16);
                            String unicodeString = new String(Character.toChars(charCode));
                            baos.write(unicodeString.getBytes(StandardCharsets.UTF_8));
                            i += 5; // 跳过已解码的Unicode字符
                        } else {
                            // Only the '%' is written here; the 'u' and the characters after it
                            // are copied on later iterations.
                            baos.write('%'); // 如果没有足够的字符，直接写入'%'
                        }
                    } catch (Exception ex) {
                        // When the hex is invalid, "%u" is written and the index skips the 'u', so
                        // the four characters that follow are then copied as ordinary text.
                        baos.write('%'); // 如果解码失败，写入'%'
                        baos.write('u'); // 并写入'u'
                        i += 1; // 跳过已写入的'u'
                    }
                } else if (i + 2 < chars.length) { // 正常的URL解码
                    try {
                        String hex = new String(new char[]{chars[i + 1], chars[i + 2]});
                        int charCode = Integer.parseInt(hex, 16);
                        baos.write(charCode);
                        i += 2; // 跳过已转换的两个字符
                    } catch (Exception ex) {
                        // The index is not advanced here, so the two characters after the '%' are
                        // copied as ordinary text on the next iterations.
                        baos.write('%');
                    }
                } else {
                    baos.write('%');
                }
            } else {
                // Re-encodes ordinary characters as UTF-8. A surrogate pair forms one code point,
                // and charCount makes the loop skip its second char.
                int cp = encodedUrl.codePointAt(i);
                byte[] bytes = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                baos.write(bytes, 0, bytes.length);
                i += Character.charCount(cp) - 1;
            }
        }
        // Java's UTF-8 decoding replaces malformed byte sequences, such as a stray %XX byte, with
        // U+FFFD.
        return new String(baos.toByteArray(), StandardCharsets.UTF_8);
    }
    /**
     * Appends the notices and sets the bottom-row flag. onCreateDialog reads both, so call this
     * before the dialog is shown; a null list throws NullPointerException at addAll.
     */
    public void onDataResult(List<BeforeLoginNoticeEntity> data, boolean isShowBottom){
        this.data.size();

        this.data.addAll(data);
        this.isShowBottom = isShowBottom;
    }

    @Override
    public void onDestroy() {
        destroyWeb();
        super.onDestroy();
    }

    /**
     * The delegate stays null when no activity was available at creation, hence the check.
     */
    private void destroyWeb(){
        if (webViewDelegate != null) {
            webViewDelegate.destroy();
        }
    }
}
