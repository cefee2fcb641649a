/*
 * Lists card payment systems with their raw names and icons, guesses the system from the leading
 * digits of a card number, and maps to and from the domain PaymentSystem enum. Gson reads and
 * writes the labels given in @SerializedName, so a JSON string such as "Master Card" becomes
 * MASTERCARD. byPan tests prefixes in order and returns the first match, falling back to NONE.
 */
package com.zalsavel.legacy.model.other

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.R
import com.zalsavel.domain.entity.card.PaymentSystem

@Deprecated(message = "Перенесен в domain в PromoCard")
enum class LegacyPaymentSystem(
    @Suppress("MemberVisibilityCanBePrivate")
    val rawValue: String,
    @DrawableRes val smallIconRes: Int,
    @DrawableRes val bigIconRes: Int,
    @DrawableRes val transparentLogo: Int?,
) {
    /**
     * Without these labels Gson would match the constant name; NONE has no label and so uses
     * "NONE".
     */
    @SerializedName("VISA")
    VISA("visa", R.drawable.ico_card_visa_small, R.drawable.ico_card_visa_big, R.drawable.logo_visa),

    @SerializedName("Master Card")
    MASTERCARD("mastercard", R.drawable.ico_card_mastercard_small, R.drawable.ico_card_mastercard_big, R.drawable.mastercard_logo),

    @SerializedName("Maestro")
    MAESTRO("maestro", R.drawable.ico_card_maestro_small, R.drawable.ico_card_maestro_big, R.drawable.maestro_logo),

    @SerializedName("МИР")
    MIR("mir", R.drawable.ico_card_mir_small, R.drawable.ico_card_mir_big, R.drawable.mir_logo),

    NONE("none", R.drawable.icon_products_card_none_small, R.drawable.icon_products_card_none, null);

    companion object {

        /**
         * Определяет платёжную систему по первым цифрам номера карты.
         */
        internal fun byPan(pan: String): LegacyPaymentSystem = when {

            // An empty number cannot be classified, and this case also guards pan.first() on the
            // next line, which would throw on an empty string.
            pan.isEmpty() -> NONE
            pan.first() == '4' -> VISA

            // substring(0..1) takes the first two characters. toIntOrNull gives null for
            // non-digits, and null lies in no range, so "5X12" fails this test.
            pan.length >= 2 && (pan.substring(0..1).toIntOrNull() in 51..55) -> MASTERCARD
            // A four-digit prefix such as "2300" gives 2300, which lies inside 2221..2720.
            pan.length >= 4 && (pan.substring(0..3).toIntOrNull() in 2221..2720) -> MASTERCARD

            pan.length >= 2 && pan.substring(0..1).toIntOrNull() == 50 -> MAESTRO
            pan.length >= 2 && (pan.substring(0..1).toIntOrNull() in 56..59) -> MAESTRO
            pan.length >= 2 && (pan.substring(0..1).toIntOrNull() == 61) -> MAESTRO
            pan.length >= 2 && (pan.substring(0..1).toIntOrNull() in 63..64) -> MAESTRO
            pan.length >= 2 && (pan.substring(0..1).toIntOrNull() in 66..69) -> MAESTRO

            // This range does not overlap the Mastercard one: a prefix of "2201" gives 2201, below
            // 2221, and lands here.
            pan.length >= 4 && (pan.substring(0..3).toIntOrNull() in 2200..2204) -> MIR

            else -> NONE
        }
    }
}


/**
 * The when has no else, so adding a constant to either enum stops compilation until both mappings
 * are updated.
 */
fun LegacyPaymentSystem.mapToDomain(): PaymentSystem = when (this) {
    LegacyPaymentSystem.VISA -> PaymentSystem.VISA
    LegacyPaymentSystem.MASTERCARD -> PaymentSystem.MASTERCARD
    LegacyPaymentSystem.MAESTRO -> PaymentSystem.MAESTRO
    LegacyPaymentSystem.MIR -> PaymentSystem.MIR
    LegacyPaymentSystem.NONE -> PaymentSystem.NONE
}

/**
 * The exact inverse of mapToDomain.
 */
fun PaymentSystem.mapToLegacy(): LegacyPaymentSystem = when (this) {
    PaymentSystem.VISA -> LegacyPaymentSystem.VISA
    PaymentSystem.MASTERCARD -> LegacyPaymentSystem.MASTERCARD
    PaymentSystem.MAESTRO -> LegacyPaymentSystem.MAESTRO
    PaymentSystem.MIR -> LegacyPaymentSystem.MIR
    PaymentSystem.NONE -> LegacyPaymentSystem.NONE
}
