/*
 * Provides account loading and an account update that runs through an OTP step. get passes
 * straight through to the repository. update builds an OTP call definition from the screen title
 * and error strings, then hands otpHandler a lambda that performs the repository update.
 */
package com.zalsavel.feature.gosuslugi.domain.interactors

import androidx.annotation.StringRes
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.gosuslugi.domain.EsiaAccount
import com.zalsavel.feature.gosuslugi.domain.GosuslugiRepository
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class EsiaAccountInteractor @Inject constructor(
    private val repository: GosuslugiRepository,
    private val otpHandler: OtpHandler
) {

    fun get(): Single<EsiaAccount> {
        return repository.getEsiaAccount()
    }

    /**
     * The two string resources only feed the call definition, while email and snils are captured
     * by the lambda and sent unchanged.
     */
    fun update(
        @StringRes screenTitleRes: Int,
        @StringRes errorTextRes: Int,
        email: String,
        snils: String
    ): Maybe<Unit> {
        return otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forGosuslugiRegistration(
                screenTitleRes,
                errorTextRes
            )
        ) {
            // it is the String? value that otpHandler passes into the lambda, and it is forwarded
            // as superToken.
            repository.updateEsiaAccount(
                email = email,
                snils = snils,
                superToken = it
            )
        }
    }
}
