// Stand-in for the Samsung Pay SDK (not published). A payment service is not rebuilt: Samsung Pay
// reports itself as not supported on this device, and a payment fails.
package com.samsung.android.sdk.samsungpay.v2

import android.content.Context
import android.os.Bundle

open class SpaySdk {
    enum class Brand { MASTERCARD, VISA, AMERICANEXPRESS, DISCOVER, UNKNOWN_CARD }

    enum class ServiceType { INAPP_PAYMENT, APP2APP }

    companion object {
        const val SPAY_NOT_SUPPORTED = 0
        const val SPAY_NOT_READY = 1
        const val SPAY_READY = 2
        const val ERROR_SPAY_SETUP_NOT_COMPLETED = -356
        const val ERROR_SPAY_APP_NEED_TO_UPDATE = -357
        const val ERROR_NOT_SUPPORTED = -103
    }
}

class PartnerInfo(val serviceId: String, val data: Bundle?)

interface StatusListener {
    fun onSuccess(status: Int, bundle: Bundle?)
    fun onFail(errorCode: Int, errorData: Bundle?)
}

class SamsungPay(context: Context, val partnerInfo: PartnerInfo) : SpaySdk() {
    fun getSamsungPayStatus(listener: StatusListener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, Bundle.EMPTY)
    }

    fun activateSamsungPay() = Unit

    fun goToUpdatePage() = Unit
}
