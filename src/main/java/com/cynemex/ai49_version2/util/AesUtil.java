/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS5 padding, passing keys and
 * ciphertext as text. On API 26 and up java.util.Base64 does the text conversion; below that,
 * where that class is not available, LegacyCodec does it. Decrypting needs the same key that was
 * used to encrypt.
 */
package com.cynemex.ai49_version2.util;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    // 加密方法
    public static String encrypt(String data, String key) throws Exception {
        byte[] keyBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The decoded key must be 16, 24 or 32 bytes, or cipher.init throws
            // InvalidKeyException.
            keyBytes = Base64.getDecoder().decode(key); // 使用Base64静态方法解码密钥
        } else {
            keyBytes = LegacyCodec.decode(key);
        }
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // Padding rounds the output up to whole 16-byte blocks: 5 bytes of text give 16 bytes, and
        // 16 bytes give 32.
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(encrypted); // 使用Base64静态方法编码数据
        } else {
            return LegacyCodec.encode(encrypted);
        }
    }

    // 解密方法
    public static String decrypt(String encryptedData, String key) throws Exception {
        byte[] keyBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyBytes = Base64.getDecoder().decode(key); // 使用Base64静态方法解码密钥
        } else {
            keyBytes = LegacyCodec.decode(key);
        }
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);

        byte[] decodedData;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decodedData = Base64.getDecoder().decode(encryptedData); // 使用Base64静态方法解码数据
        } else {
            decodedData = LegacyCodec.decode(encryptedData);
        }
        // A wrong key or altered data usually fails the padding check here and throws.
        byte[] decrypted = cipher.doFinal(decodedData);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    // 生成密钥
    public static String generateKey() throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        // 128 bits gives a 16-byte key, which encodes to 24 Base64 characters.
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(secretKey.getEncoded()); // 使用Base64静态方法编码密钥
        } else {
            return LegacyCodec.encode(secretKey.getEncoded());
        }
    }
}
