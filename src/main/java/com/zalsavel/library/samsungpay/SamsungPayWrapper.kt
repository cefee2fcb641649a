/*
 * Exposes Samsung Pay status checks, update and activation actions, payments, and live streams of
 * status and payment credentials.
 */
package com.zalsavel.library.samsungpay

import com.zalsavel.library.samsungpay.entity.SamsungPayStatus
import io.reactivex.Observable

interface SamsungPayWrapper {

    fun checkStatus()

    fun updateSamsungPay()

    fun activateSamsungPay()

    fun startPayment(amount: Long)

    fun statusLive(): Observable<SamsungPayStatus>

    fun credentialsLive(): Observable<String>
}
