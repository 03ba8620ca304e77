package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for iFlytek MSC's SpeechSynthesizer (cloud TTS is not reachable here). Each text asked
 * to be spoken is logged and appended to {@link #spoken}.
 */
public class SpeechSynthesizer {
    public static final List<String> spoken = new ArrayList<>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer();
    }

    public void setParameter(String key, String value) {
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        Log.i("SpeechSynthesizer", "speak: " + text);
        spoken.add(text);
    }

    public boolean destroy() {
        return true;
    }
}
