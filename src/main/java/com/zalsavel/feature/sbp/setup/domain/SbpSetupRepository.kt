/*
 * Declares the data operations the SBP setup feature relies on. These are the consent and
 * enabled-flag updates, loading SBP sources, reading and writing the default product, the OTP
 * request and the default-bank check.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.legacy.domain.model.sbp.SbpDefaultProduct
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable
import io.reactivex.Single

interface SbpSetupRepository {

    fun updateConsentStatus(sbpEnabled: Boolean): Completable
    fun updateSbpEnabled(isEnabled: Boolean): Completable

    fun getSbpSources(skipCache: Boolean = false): Single<List<Source>>

    fun getDefaultProduct(): Single<SbpDefaultProduct>
    /**
     * The product is nullable, so callers may pass null, as UpdateDefaultProductInteractor does
     * when it is given no source.
     */
    fun updateDefaultProduct(product: BankProduct?): Completable

    fun requestOtp(): Single<SbpOtpOperation>

    fun isOtkritieDefaultBank(): Single<Boolean>
}
