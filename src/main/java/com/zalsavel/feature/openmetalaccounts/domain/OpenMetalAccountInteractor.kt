/*
 * Opens a metal account behind an OTP confirmation. invoke builds an OTP call definition for a
 * POST to /account/metal/open and passes it to otpHandler.wrapSingle. The wrapped block calls the
 * repository only once the handler supplies an otp value. The result is emitted as LcenState
 * events through scheduleIoToUi.
 */
package com.zalsavel.feature.openmetalaccounts.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.otp.OtpCopyrights
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.HttpMethod
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinition
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountDetails
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Interactor for handling the opening process
 */
class OpenMetalAccountInteractor @Inject constructor(
    private val repository: OpenMetalAccountRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * sourceIban and sourceAccountId are nullable and are forwarded unchanged. The amount charged
     * in the source currency is not passed in; it is derived below from metalAmount and rate.
     */
    operator fun invoke(sourceIban: String?,
                        sourceAccountId: String?,
                        sourceCurrency: String,
                        metalProductCode: String,
                        metalAmount: Double,
                        metalCurrency: String,
                        rate: Double): Observable<LcenState<OpenMetalAccountDetails>> {

        // The definition carries the action name, the fixed OTP and scope identifiers, and the url
        // and method of the protected call. It also holds the string resources for the OTP request
        // text, its toolbar title and its error text.
        fun createOtpDefinition(): OtpRequiredApiCallDefinition =
            OtpRequiredApiCallDefinition(
                OtpRequiredApiCallDefinitionFactory.ACTION_NAME,
                "front_otp_3_days",
                "account",
                mapOf(Pair("url", "/account/metal/open"),
                      Pair("method", HttpMethod.POST)),
                null,
                OtpCopyrights(
                    R.string.otp_open_metal_request,
                    R.string.otp_open_metal_request_toolbar,
                    R.string.otp_open_metal_request_error_text
                )
            )

        // BigDecimal.valueOf uses each Double's decimal string form, so the product is exact in
        // decimal. For example, 2.5 and 60.1 give 150.25 rather than a binary floating point
        // approximation. metalAmount and rate are still passed on as the original Doubles
        // alongside that product.
        val resultObservable = otpHandler
            .wrapSingle(createOtpDefinition()) { otp ->
                repository.openAccount(
                    sourceIban,
                    sourceAccountId,
                    BigDecimal.valueOf(metalAmount) * BigDecimal.valueOf(rate),
                    sourceCurrency,
                    metalProductCode,
                    metalAmount,
                    metalCurrency,
                    rate,
                    otp
                )
            }
            .toLcenEventObservable()

        // Scheduling is applied to the OTP-wrapped chain as a whole, so the OTP step and the
        // account request run under the same ThreadScheduler setup.
        return resultObservable.scheduleIoToUi(threadScheduler)
    }
}
