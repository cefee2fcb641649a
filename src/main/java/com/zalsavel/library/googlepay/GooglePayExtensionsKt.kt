package com.zalsavel.library.googlepay

import android.content.Intent
import com.google.android.gms.wallet.PaymentData

/**
 * Passed to resolveTask; match it in onActivityResult before reading the result with
 * toPaymentData.
 */
const val GOOGLE_PAY_PAYMENT_DATA_REQUEST_CODE = 991

/**
 * Returns the [PaymentData] carried by this Intent as JSON, or null if there is none.
 * */
fun Intent?.toPaymentData(): String? {
    return this?.let { PaymentData.getFromIntent(it) }?.toJson()
}
