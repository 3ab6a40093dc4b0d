// Stand-in for Baidu TTS's TtsMode: which engine the synthesizer starts (all speak through android.speech.tts here).
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    OFFLINE,
    MIX
}
