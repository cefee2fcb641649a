/*
 * Converts entity objects into Play Services wallet requests by serializing them with Gson and
 * parsing that JSON through each request's fromJson factory.
 */
package com.zalsavel.library.googlepay.data

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.gson.Gson

internal fun Any.asJson(): String = Gson().toJson(this)

internal fun String.toIsReadyToPayRequest(): IsReadyToPayRequest =
    IsReadyToPayRequest.fromJson(this)

internal fun String.toPaymentDataRequest(): PaymentDataRequest =
    PaymentDataRequest.fromJson(this)
