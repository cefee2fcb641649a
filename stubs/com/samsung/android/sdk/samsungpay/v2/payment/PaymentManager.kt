// Stand-in for the Samsung Pay SDK's in-app payment API (not published): no cards, no payment.
package com.samsung.android.sdk.samsungpay.v2.payment

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

class CardInfo(val brand: SpaySdk.Brand?)

class CustomSheetPaymentInfo private constructor(
    val merchantName: String?,
    val orderNumber: String?,
    val allowedCardBrands: List<SpaySdk.Brand>,
    val customSheet: CustomSheet?
) {
    class Builder {
        private var merchantName: String? = null
        private var orderNumber: String? = null
        private var brands: List<SpaySdk.Brand> = emptyList()
        private var customSheet: CustomSheet? = null
        fun setMerchantName(name: String) = apply { merchantName = name }
        fun setOrderNumber(number: String) = apply { orderNumber = number }
        fun setAllowedCardBrands(brands: List<SpaySdk.Brand>) = apply { this.brands = brands }
        /**
         * Ignored here, as is the next setter, unlike the SDK's builder.
         */
        fun setCardHolderNameEnabled(enabled: Boolean) = this
        fun setRecurringEnabled(enabled: Boolean) = this
        fun setCustomSheet(sheet: CustomSheet) = apply { customSheet = sheet }
        fun build() = CustomSheetPaymentInfo(merchantName, orderNumber, brands, customSheet)
    }
}

class PaymentManager(context: Context, val partnerInfo: PartnerInfo) {

    interface CardInfoListener {
        fun onResult(cardInfoList: MutableList<CardInfo>?)
        fun onFailure(errorCode: Int, bundle: Bundle?)
    }

    interface CustomSheetTransactionInfoListener {
        fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet?)
        fun onSuccess(response: CustomSheetPaymentInfo?, credential: String?, extras: Bundle?)
        fun onFailure(errorCode: Int, errorData: Bundle?)
    }

    fun requestCardInfo(data: Bundle, listener: CardInfoListener) {
        // Always an empty list here; the SDK lists the user's registered cards.
        listener.onResult(mutableListOf())
    }

    fun startInAppPayWithCustomSheet(info: CustomSheetPaymentInfo, listener: CustomSheetTransactionInfoListener) {
        // Fails at once here; the SDK opens its payment sheet.
        listener.onFailure(SpaySdk.ERROR_NOT_SUPPORTED, Bundle.EMPTY)
    }

    fun updateSheet(sheet: CustomSheet?) = Unit
}
