package com.zalsavel.legacy.model.other

import com.zalsavel.domain.entity.card.PaymentSystem

/**
 * Both mappings list every constant with no else branch, so adding a value to either enum fails to
 * compile until both mappings are updated.
 */
fun LegacyPaymentSystem.mapToDomain(): PaymentSystem = when (this) {
    LegacyPaymentSystem.VISA -> PaymentSystem.VISA
    LegacyPaymentSystem.MASTERCARD -> PaymentSystem.MASTERCARD
    LegacyPaymentSystem.MAESTRO -> PaymentSystem.MAESTRO
    LegacyPaymentSystem.MIR -> PaymentSystem.MIR
    LegacyPaymentSystem.NONE -> PaymentSystem.NONE
}

fun PaymentSystem.mapToLegacy(): LegacyPaymentSystem = when (this) {
    PaymentSystem.VISA -> LegacyPaymentSystem.VISA
    PaymentSystem.MASTERCARD -> LegacyPaymentSystem.MASTERCARD
    PaymentSystem.MAESTRO -> LegacyPaymentSystem.MAESTRO
    PaymentSystem.MIR -> LegacyPaymentSystem.MIR
    PaymentSystem.NONE -> LegacyPaymentSystem.NONE
}
