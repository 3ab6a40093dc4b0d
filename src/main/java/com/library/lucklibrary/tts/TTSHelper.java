/*
 * Wraps the speech synthesizer in a lazily created singleton. initialTts must succeed before speak
 * does anything. A failed initialization leaves the engine null, so speak only logs until a later
 * initialTts call succeeds.
 */
package com.library.lucklibrary.tts;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.library.lucklibrary.tts.util.IOfflineResourceConst;
import com.library.lucklibrary.util.LogUtils;

/**
 * 语音播报
 * initialTts starts the engine once; speak queues a text after the ones still being read.
 */
public class TTSHelper {

    /**
     * Created on the first getmInstance call.
     */
    private static TTSHelper mInstance;

    private SpeechSynthesizer mSpeechSynthesizer;

    private TTSHelper() {
    }

    public static TTSHelper getmInstance() {
        if (mInstance == null) {
            // The lock is taken only while no instance exists. The second check stops two racing
            // threads from each creating one.
            synchronized (TTSHelper.class) {
                if (mInstance == null) {
                    mInstance = new TTSHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化语音引擎，重复调用不会再次初始化
     */
    public synchronized void initialTts(Context context) {
        // Together with synchronized, this check lets at most one initialization succeed.
        if (mSpeechSynthesizer != null) {
            return;
        }
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        int result = synthesizer.initTts(IOfflineResourceConst.DEFAULT_OFFLINE_TTS_MODE);
        if (result != SpeechSynthesizer.SUCCESS) {
            LogUtils.e(" TTS 初始化失败: " + result);
            return;
        }
        // Stored only after success, so a failed result is retried on the next initialTts call.
        mSpeechSynthesizer = synthesizer;
    }

    /**
     * 播报文字，引擎未初始化时不播报
     */
    public void speak(String text) {
        if (mSpeechSynthesizer == null) {
            LogUtils.e(" TTS 未初始化 ");
            return;
        }
        // A nonzero result is only logged, and the text is not retried.
        int result = mSpeechSynthesizer.speak(text);
        if (result != SpeechSynthesizer.SUCCESS) {
            LogUtils.e(" TTS 播报失败: " + result);
        }
    }
}
