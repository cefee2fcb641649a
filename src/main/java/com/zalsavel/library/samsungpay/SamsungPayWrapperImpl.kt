/*
 * Wraps the Samsung Pay SDK for in-app payments and publishes results through two
 * BehaviorSubjects, so subscribers get the latest value at once. checkStatus asks the SDK for its
 * status, and statusListener maps the answer to a SamsungPayStatus. When Samsung Pay is ready, it
 * requests the card list, and that listener reports READY only if a Mastercard card is present.
 * startPayment builds a custom payment sheet and starts the transaction, and a successful payment
 * pushes its credential to credentialsSubject. The status stays NOT_SUPPORTED until a check
 * changes it.
 */
package com.zalsavel.library.samsungpay

import android.content.Context
import android.os.Bundle
import com.zalsavel.library.samsungpay.entity.SamsungPayStatus
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.UUID

class SamsungPayWrapperImpl(context: Context, serviceId: String) :
    SamsungPayWrapper {

    private val partnerInfo: PartnerInfo
    private val samsungPay: SamsungPay
    private val paymentManager: PaymentManager
    private val statusSubject: BehaviorSubject<SamsungPayStatus>
    private val credentialsSubject: BehaviorSubject<String>

    init {
        // Marks the partner as an in-app payment service; the same PartnerInfo is shared by the
        // SamsungPay and PaymentManager instances.
        val serviceTypeExtraData = Bundle().apply {
            putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )
        }
        partnerInfo = PartnerInfo(serviceId, serviceTypeExtraData)
        samsungPay = SamsungPay(context, partnerInfo)
        paymentManager = PaymentManager(context, partnerInfo)
        statusSubject = BehaviorSubject.createDefault(SamsungPayStatus.NOT_SUPPORTED)
        credentialsSubject = BehaviorSubject.createDefault("")
    }

    private val statusListener = object : StatusListener {
        override fun onSuccess(status: Int, bundle: Bundle?) {
            when (status) {
                // A ready status is not reported directly; readiness is decided by the card list
                // instead.
                SpaySdk.SPAY_READY -> paymentManager.requestCardInfo(Bundle.EMPTY, cardInfoListener)
                SpaySdk.SPAY_NOT_READY -> {
                    val errorCode = bundle?.getInt("errorReason")
                    // Other error reasons, or a missing bundle, leave the current status
                    // unchanged.
                    when (errorCode) {
                        SpaySdk.ERROR_SPAY_APP_NEED_TO_UPDATE -> statusSubject.onNext(SamsungPayStatus.NOT_READY_UPDATE)
                        SpaySdk.ERROR_SPAY_SETUP_NOT_COMPLETED -> statusSubject.onNext(SamsungPayStatus.NOT_READY_SETUP)
                    }
                }
                SpaySdk.SPAY_NOT_SUPPORTED -> statusSubject.onNext(SamsungPayStatus.NOT_SUPPORTED)
            }
        }

        override fun onFail(errorCode: Int, errorData: Bundle?) {
            // Any failure of the status query is reported as NOT_SUPPORTED.
            statusSubject.onNext(SamsungPayStatus.NOT_SUPPORTED)
        }
    }

    private val cardInfoListener = object : PaymentManager.CardInfoListener {
        override fun onFailure(errorCode: Int, bundle: Bundle?) {
            statusSubject.onNext(SamsungPayStatus.NOT_SUPPORTED)
        }

        override fun onResult(cardInfoList: MutableList<CardInfo>?) {
            // A null list is reported as NOT_SUPPORTED, while an empty list becomes
            // NOT_READY_CARDS.
            cardInfoList?.let { onCardInfoReceived(it) }
                ?: statusSubject.onNext(SamsungPayStatus.NOT_SUPPORTED)
        }

        private fun onCardInfoReceived(cardInfoList: MutableList<CardInfo>) {
            val hasSupportedCards = hasMastercard(cardInfoList)
            if (hasSupportedCards) statusSubject.onNext(SamsungPayStatus.READY)
            else statusSubject.onNext(SamsungPayStatus.NOT_READY_CARDS)
        }
    }

    private val paymentListener = object :
        PaymentManager.CustomSheetTransactionInfoListener {
        override fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet?) =
            paymentManager.updateSheet(customSheet)

        override fun onFailure(
            errorCode: Int,
            errorData: Bundle?
        ) = Timber.e("Samsung payment failed. Error code: $errorCode")

        override fun onSuccess(
            response: CustomSheetPaymentInfo?,
            credential: String?,
            extras: Bundle?
        ) {
            // A null credential emits nothing.
            credential?.let(credentialsSubject::onNext)
        }
    }

    private fun hasMastercard(cardInfoList: MutableList<CardInfo>) =
        cardInfoList.any { it.brand == SpaySdk.Brand.MASTERCARD }

    private fun buildPaymentInfo(amount: Long): CustomSheetPaymentInfo {
        // Only Mastercard is offered on the sheet, matching the card check in hasMastercard.
        val allowedBrands = listOf(SpaySdk.Brand.MASTERCARD)
        val customSheet = CustomSheet()
        val amountBoxControl = AmountBoxControl(
            "amount_box",
            "RUB"
        )
        // The amount is divided by 100, so 12345 becomes a total of 123.45 RUB.
        amountBoxControl.setAmountTotal(amount / 100.0, "_price_only_")
        customSheet.addControl(amountBoxControl)

        // Each call creates a new random order number, and cardholder name and recurring payments
        // are turned off.
        return CustomSheetPaymentInfo.Builder()
            .setMerchantName("Example Merchant")
            .setOrderNumber(UUID.randomUUID().toString())
            .setAllowedCardBrands(allowedBrands)
            .setCardHolderNameEnabled(false)
            .setRecurringEnabled(false)
            .setCustomSheet(customSheet)
            .build()
    }

    override fun activateSamsungPay() = samsungPay.activateSamsungPay()

    override fun checkStatus() = samsungPay.getSamsungPayStatus(statusListener)

    /**
     * Upcasts the subject so callers see a plain Observable.
     */
    override fun credentialsLive() = credentialsSubject as Observable<String>

    override fun statusLive() = statusSubject as Observable<SamsungPayStatus>

    override fun startPayment(amount: Long) {
        val paymentInfo = buildPaymentInfo(amount)
        paymentManager.startInAppPayWithCustomSheet(paymentInfo, paymentListener)
    }

    override fun updateSamsungPay() = samsungPay.goToUpdatePage()
}
