/*
 * Holds fixed settings for a Baidu text-to-speech setup: the female speaker code, the mixed
 * online/offline default mode, and the file names of the offline text model and the female voice
 * model.
 */
package com.library.lucklibrary.tts.util;

import com.baidu.tts.client.TtsMode;

public interface IOfflineResourceConst {

    /**
     * 发音人
     */
    public static final String VOICE_FEMALE = "F";

    // TtsMode.MIX; 离在线融合
    public static final TtsMode DEFAULT_OFFLINE_TTS_MODE = TtsMode.MIX;


    /**
     * 文本模型文件名 (离线引擎使用)
     */
    public static final String TEXT_MODEL = "bd_etts_text.dat";
    public static final String VOICE_FEMALE_MODEL = "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";

    public static final String PARAM_SN_NAME = null;
}
