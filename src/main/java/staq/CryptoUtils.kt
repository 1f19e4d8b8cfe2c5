package staq

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    /**
     * [data] is Base64 of a 16-byte IV followed by AES/CBC/PKCS5 cipher text, under the SHA-256 of
     * the topic's [secretKey]; returns the plain text.
     */
    fun decrypt(secretKey: String, data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secretKey.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
