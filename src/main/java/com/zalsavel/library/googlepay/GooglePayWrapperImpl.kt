/*
 * Wraps a Google Pay PaymentsClient whose test or production environment is fixed at construction
 * from a BuildConfig flag. Each request is built as a Gson-serialized entity and parsed into a
 * Play Services request. The resulting Task is bridged into an RxJava type. Showing the dialog
 * first fetches a public key from the repository, then builds the payment request.
 * AutoResolveHelper then takes over, and the result reaches the activity under
 * GOOGLE_PAY_PAYMENT_DATA_REQUEST_CODE.
 */
package com.zalsavel.library.googlepay

import android.app.Activity
import android.content.Context
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.zalsavel.library.googlepay.data.asJson
import com.zalsavel.library.googlepay.data.toIsReadyToPayRequest
import com.zalsavel.library.googlepay.data.toPaymentDataRequest
import com.zalsavel.library.googlepay.data.toSingle
import com.zalsavel.library.googlepay.data.entity.IsPaymentReadyRequest
import com.zalsavel.library.googlepay.data.entity.PaymentMethod
import com.zalsavel.library.googlepay.data.entity.PaymentRequest
import com.zalsavel.library.googlepay.data.entity.TokenizationParameters
import com.zalsavel.library.googlepay.data.entity.TokenizationSpecification
import com.zalsavel.library.googlepay.data.entity.TransactionInfo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class GooglePayWrapperImpl @Inject constructor(
    context: Context,
    private val publicKeySource: GooglePayPublicKeyRepository,
) : GooglePayWrapper {

    private val paymentsClient: PaymentsClient =
        Wallet.getPaymentsClient(context, buildWalletOptions())

    /**
     * Built on the first isReady call and reused afterwards; LazyThreadSafetyMode.NONE means this
     * initialization is not synchronized across threads.
     */
    private val isReadyRequest: IsReadyToPayRequest by lazy(LazyThreadSafetyMode.NONE) {
        IsPaymentReadyRequest()
            .asJson()
            .toIsReadyToPayRequest()
    }

    /**
     * toSingle emits the Boolean. It errors if the task fails, is cancelled or yields null.
     */
    override fun isReady(): Single<Boolean> =
        paymentsClient.isReadyToPay(isReadyRequest)
            .toSingle()

    /**
     * Nothing runs until subscription. Completion only means the request was handed to
     * AutoResolveHelper. The chosen PaymentData arrives later in the activity result, readable
     * with toPaymentData. A key fetch error or an exception from resolveTask errors the
     * Completable.
     */
    override fun showGooglePayDialog(
        amount: String,
        currencyCode: String,
        activity: Activity
    ): Completable = publicKeySource.getPublicKey()
        .subscribeAndInvoke {
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(buildPaymentDataRequest(it, amount, currencyCode)),
                activity,
                GOOGLE_PAY_PAYMENT_DATA_REQUEST_CODE
            )
        }


    private fun buildPaymentDataRequest(
        publicKey: String,
        amount: String,
        currencyCode: String
    ): PaymentDataRequest {
        val info = TransactionInfo(
            totalPrice = amount,
            currencyCode = currencyCode
        )
        // The single allowed payment method carries the fetched public key in its tokenization
        // parameters; amount goes through as given, e.g. "10.00".
        val method = PaymentMethod(
            tokenizationSpecification = TokenizationSpecification(
                parameters = TokenizationParameters(
                    publicKey = publicKey
                )
            )
        )
        return PaymentRequest(
            allowedPaymentMethods = listOf(method),
            transactionInfo = info
        )
            .asJson()
            .toPaymentDataRequest()
    }

    private fun buildWalletOptions(): Wallet.WalletOptions {
        val environment = if (BuildConfig.GOOGLE_PAY_TEST_ENVIRONMENT)
            WalletConstants.ENVIRONMENT_TEST
        else
            WalletConstants.ENVIRONMENT_PRODUCTION
        return Wallet.WalletOptions.Builder()
            .setEnvironment(environment)
            .build()
    }
}
