/*
 * Builds the parameters of the current payment scheme. When the payments feature point is enabled,
 * it loads restrictions, requires payments to be available and the repository to hold scheme
 * params, then adds subscription availability from the provider's pay info. A disabled feature or
 * a failed check ends as an error, but a failed pay info request does not.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PayInfo
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetPaymentSchemeParamsInteractor @Inject constructor(
    private val restrictionsRepository: RestrictionsRepository,
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val features: Features,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<LcenState<SchemeParams>> {
        // defer reads the feature point and starts the restrictions request at subscription time,
        // not when invoke is called.
        return Single.defer {
            fetchSchemeParamsOrFail()
        }
            .flatMap(::loadPayInfoForScheme)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    private fun fetchSchemeParamsOrFail(): Single<SchemeParams> {
        return when (features.paymentsFeature.flipperPointIsEnabled()) {
            true -> {
                restrictionsRepository.getRestrictions()
                    .map(::validateSchemeParams)
            }

            false -> {
                // paymentDisabledError throws instead of returning, and RxJava turns that thrown
                // IllegalStateException into the Single's error.
                Single.error(::paymentDisabledError)
            }
        }
    }

    private fun validateSchemeParams(restrictions: Restrictions): SchemeParams {
        // check and checkNotNull throw IllegalStateException inside map, failing the Single when
        // payments are unavailable or no scheme params are stored.
        check(restrictions.isPaymentAvailable)
        return checkNotNull(paymentSchemeRepository.getPaymentSchemeParams())
    }

    private fun paymentDisabledError(): Throwable {
        error("feature payment is disabled")
    }

    private fun loadPayInfoForScheme(paymentSchemeParams: SchemeParams): Single<SchemeParams> {
        val providerId = paymentSchemeParams.providerParams.id
        // Any pay info error becomes a PayInfo with null subscriptionAvailable, so the params
        // still emit, just without that flag.
        return paymentSchemeRepository.getPayInfo(serviceId = providerId)
            .onErrorReturnItem(PayInfo(subscriptionAvailable = null))
            .map { payInfo -> paymentSchemeParams.withSubscriptionAvailable(payInfo) }
    }

    private fun SchemeParams.withSubscriptionAvailable(
        payInfo: PayInfo,
    ): SchemeParams {
        return copy(subscriptionAvailable = payInfo.subscriptionAvailable)
    }
}
