/*
 * Encrypts text with an RSA public key using RSA/ECB/PKCS1Padding. The plaintext is encoded as
 * UTF-8 bytes first, and the ciphertext is returned as Base64. encrypt uses the built-in key,
 * while encryptWithKey accepts any Base64 X.509 public key. With PKCS#1 padding, a key with a
 * k-byte modulus takes at most k − 11 plaintext bytes, and longer input fails in doFinal.
 */
package com.cynemex.ai49_version2.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密工具类
 */
public class RsaUtils {

    /**
     * Base64 text of an X.509 SubjectPublicKeyInfo, decoded on every call by encryptWithKey.
     */
    private static  String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB";

    /**
     * RSA加密方法，直接和公鑰加密
     *
     * @param plaintext 加密字符串
     * @return 密文
     */
    public static String encrypt(String plaintext) throws Exception {

        return encryptWithKey(plaintext, PUBLIC_KEY);

}

    public static String encryptWithKey(String plaintext,String publicKey) throws Exception {

        // Bad Base64 or a key that is not RSA makes this method throw to the caller.
        byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        RSAPublicKey pubKey = (RSAPublicKey) kf.generatePublic(new X509EncodedKeySpec(encodedKey));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        byte[] cipherText = cipher.doFinal(plaintext.getBytes("UTF-8"));

        // Base64.DEFAULT inserts line breaks into the output, so receivers must accept wrapped
        // Base64.
        String encrypted = Base64.encodeToString(cipherText, Base64.DEFAULT);
        return encrypted;
    }
}
