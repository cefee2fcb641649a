/*
 * Resolves a phone number to its mobile operator and that operator's payment scheme. The number is
 * reduced to digits and prefixed with 7. The provider id detected for it is matched against the
 * provider list to build a PhoneOperator, and the scheme is then fetched by the operator id.
 * Operator and scheme travel as a Pair until OperatorSchemeResultMapper turns a content state into
 * GetOperatorAndSchemeResult.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PhoneOperator
import com.zalsavel.feature.payments.scheme.domain.entity.GetOperatorAndSchemeResult
import com.zalsavel.feature.payments.scheme.domain.mappers.toPhoneOperator
import com.zalsavel.legacy.domain.exception.PhoneOperatorDetectionFailedException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.phone.extractPhoneDigitsWithoutLeadingSymbol

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetOperatorAndSchemeByPhoneInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val paymentProviderRepository: PaymentProviderRepository,
) {

    operator fun invoke(phoneNumber: String): Observable<LcenState<GetOperatorAndSchemeResult>> {
        // A leading 7 is prepended to whatever digits the extension returns, and only this
        // prefixed string is sent for provider detection.
        val extractedPhone = "7${phoneNumber.extractPhoneDigitsWithoutLeadingSymbol()}"
        return detectOperator(extractedPhone)
            .flatMap(::fetchOperatorAndScheme)
            .toLcenEventObservable(OperatorSchemeResultMapper)
            .scheduleIoToUi(scheduler)
    }

    /**
     * Pairs the provider list (cached for a day) with the provider id detected for the
     * phone. zipWith needs both to succeed, and either failure fails the result.
     */
    private fun detectOperator(extractedPhone: String): Single<PhoneOperator> {
        return paymentProviderRepository.getPaymentProviders()
            .zipWith(
                paymentProviderRepository.getProviderIdByPhone(extractedPhone),
                ::findOperatorById
            )
    }

    private fun findOperatorById(
        providers: List<PaymentProvider>,
        detectedProviderId: String
    ) : PhoneOperator {
        // If several providers share the id, the first one wins. If none matches,
        // PhoneOperatorDetectionFailedException is thrown, which fails the zipped Single.
        val provider = providers.firstOrNull { it.id == detectedProviderId }
        return provider?.toPhoneOperator()
            ?: throw PhoneOperatorDetectionFailedException()
    }

    private fun fetchOperatorAndScheme(
        phoneOperator: PhoneOperator,
    ): Single<Pair<PhoneOperator, PaymentScheme>> {
        // Single.just carries the already known operator next to the scheme request, so a scheme
        // failure fails the whole pair.
        return Single.zip(
            Single.just(phoneOperator),
            paymentSchemeRepository.getPaymentScheme(phoneOperator.id),
            zipToPair(),
        )
    }

    companion object
}
