/*
 * Derives a 128-bit secret key with PBKDF2 over HMAC-SHA1, using the lowercase hex of the
 * certificate's encoded form as password and the ssaid bytes as salt. Nothing random enters
 * create, so the same ssaid and certificate give the same key each time.
 */
package com.zalsavel.legacy.data.storage.security

import android.content.pm.Signature
import android.os.Build
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.inject.Inject
import javax.inject.Named

/** Responsible for creating a SecretKey */
class KeyFactory @Inject constructor(
    @Named("ssaid") private val ssaid: String,
    @Named("certificate_key") private val certificateKey: Signature
) {
    private fun getKeyAlgorithm() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
        "PBKDF2WithHmacSHA1And8bit"
    } else {
        "PBKDF2WithHmacSHA1"
    }

    private fun getKeySpec(): PBEKeySpec {
        val hex = readCertificateHex()
        // 10000 is the iteration count and 128 the key length in bits.
        return PBEKeySpec(hex.toCharArray(), ssaid.toByteArray(), 10000, 128)
    }

    private fun readCertificateHex(): String {
        return ByteArrayInputStream(certificateKey.toByteArray()).use { input ->
            val cf = CertificateFactory.getInstance("X509")
            val c = cf.generateCertificate(input)
            toHexString(c.encoded)
        }
    }

    private fun toHexString(bytes: ByteArray): String {
        // %02x gives two lowercase digits per byte, e.g. -1 becomes ff and 10 becomes 0a; reduce
        // throws on an empty array.
        return bytes.map { byte -> String.format("%02x", byte) }.reduce { acc, hex -> acc.plus(hex) }
    }

    fun create(): SecretKey {
        val factory = SecretKeyFactory.getInstance(getKeyAlgorithm())
        return factory.generateSecret(getKeySpec())
    }

    companion object
}
