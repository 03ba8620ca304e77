package com.zy.anshundasiji.utils;

import android.util.Base64;

import com.zy.anshundasiji.network.Const;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC/PKCS5Padding. Key and IV are the UTF-8 bytes of Const.AESKEY and Const.AESIV,
 * zero-padded or cut to 16 bytes (as PHP openssl does with short keys). The result is Base64 on
 * one line.
 */
public class AESCrypt {

    public static AESCrypt getInstance() {
        return new AESCrypt();
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(Const.AESKEY), "AES"), new IvParameterSpec(bytes16(Const.AESIV)));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    private static byte[] bytes16(String s) throws Exception {
        return Arrays.copyOf(s.getBytes("UTF-8"), 16);
    }
}
