package com.iflytek.cloud;

/** Stand-in for iFlytek MSC's SpeechError; the stand-in synthesizer never fails. */
public class SpeechError extends Exception {
}
