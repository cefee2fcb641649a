/*
 * Maps a legacy payment provider to a phone operator, copying its id, title and image URL.
 */
package com.zalsavel.feature.payments.scheme.domain.mappers

import com.zalsavel.domain.entity.payments.PhoneOperator
import com.zalsavel.legacy.domain.model.payments.PaymentProvider

fun PaymentProvider.toPhoneOperator(): PhoneOperator {
    return PhoneOperator(id, title, imageUrl)
}
