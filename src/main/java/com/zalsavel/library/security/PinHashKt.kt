/*
 * Derives a hex PIN hash with PBKDF2 and makes random salts for it; the same PIN and salt always
 * give the same hash.
 */
package com.zalsavel.library.security

import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

fun computePinHash(pin: String, salt: ByteArray): String {
    // A 160-bit key is 20 bytes, so the result is always 40 lowercase hex characters.
    val spec = PBEKeySpec(
        /* password = */ pin.toCharArray(),
        /* salt = */ salt,
        /* iterationCount = */ 10_000,
        /* keyLength = */ 160,
    )
    val secretKey: SecretKey = SecretKeyFactory
        .getInstance("PBKDF2WithHmacSHA1")
        .generateSecret(spec)
    return bytesToHex(secretKey.encoded)
}

fun generateSalt(): ByteArray {
    val random = SecureRandom()
    val keyGen = KeyGenerator.getInstance("AES")
    keyGen.init(256, random)
    // The bytes of a random 256-bit AES key serve as a 32-byte salt.
    return keyGen.generateKey().encoded
}

private val HEX_DIGITS = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

private fun bytesToHex(bs: ByteArray): String {
    val sb = StringBuilder()
    for (b in bs) sb.append(byteToHex(b))
    return sb.toString()
}

private fun byteToHex(b: Byte): String {
    // Masking with 0xf undoes sign extension. Byte 0xAB becomes Int -85, which gives low 11 ('b')
    // and high 10 ('a'), so the result is "ab".
    val low = HEX_DIGITS[b.toInt() and 0xf]
    val high = HEX_DIGITS[b.toInt().shr(4) and 0xf]
    return "$high$low"
}
