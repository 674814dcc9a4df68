package com.dorvetor.homedecor.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the render API's response body: Base64 (standard alphabet, surrounding whitespace
 * ignored) of a 16-byte IV followed by AES/CBC/PKCS5Padding ciphertext of UTF-8 JSON.
 * The render server encrypts with the same [KEY].
 */
object DecryptionUtil {
    private const val IV_SIZE = 16

    /** Shared 16-byte AES-128 key (ASCII "HomeDecorGenArt!"). */
    private val KEY = "HomeDecorGenArt!".toByteArray(Charsets.US_ASCII)

    /** Throws IllegalArgumentException or GeneralSecurityException on an invalid body. */
    fun decryptGenArt(data: String): String {
        val raw = Base64.decode(data.trim(), Base64.DEFAULT)
        require(raw.size >= 2 * IV_SIZE && raw.size % IV_SIZE == 0) {
            "Encrypted body has ${raw.size} bytes; expected IV plus whole AES blocks"
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY, "AES"), IvParameterSpec(raw, 0, IV_SIZE))
        return String(cipher.doFinal(raw, IV_SIZE, raw.size - IV_SIZE), Charsets.UTF_8)
    }
}
