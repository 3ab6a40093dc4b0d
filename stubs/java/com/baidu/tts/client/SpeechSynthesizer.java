// Stand-in for Baidu TTS's SpeechSynthesizer (native engine): speaks through the framework's android.speech.tts.TextToSpeech.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {

    /** Returned by the calls below when they succeed; ERROR_NOT_INITIALIZED before setContext/initTts. */
    public static final int SUCCESS = 0;
    public static final int ERROR_NOT_INITIALIZED = -1;

    private static SpeechSynthesizer instance;

    private Context context;
    private TextToSpeech textToSpeech;
    private boolean engineReady;
    private final List<String> pending = new ArrayList<>();
    private int utteranceCount;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Every mode uses the framework engine. */
    public synchronized int initTts(TtsMode ttsMode) {
        if (context == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, this::onEngineInit);
        }
        return SUCCESS;
    }

    private synchronized void onEngineInit(int status) {
        engineReady = status == TextToSpeech.SUCCESS;
        if (!engineReady) {
            android.util.Log.e("SpeechSynthesizer", "speech engine not available: " + status + ", dropped " + pending);
        } else {
            for (String text : pending) {
                speakNow(text);
            }
        }
        pending.clear();
    }

    /** Texts given before the engine has started are kept and spoken, in order, once it is ready. */
    public synchronized int speak(String text) {
        if (textToSpeech == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (engineReady) {
            speakNow(text);
        } else {
            pending.add(text);
        }
        return SUCCESS;
    }

    private void speakNow(String text) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, new Bundle(), String.valueOf(utteranceCount++));
    }
}
