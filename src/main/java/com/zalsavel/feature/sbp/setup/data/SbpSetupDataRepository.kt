/*
 * Builds the SBP setup repository on two Retrofit APIs, registration state and an in-memory
 * session cache. Default-product and consent updates map domain values to request bodies, PUT them
 * through SbpSetupApi and pass the result through convertOperationResult. Reads of the default
 * product, default-bank flag and OTP go through Api and convert(). SBP sources are cached in
 * InMemorySessionStorage for the session, and the cache is filled by getSbpSources.
 */
package com.zalsavel.feature.sbp.setup.data

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.sbp.setup.data.network.SbpSetupApi
import com.zalsavel.feature.sbp.setup.data.network.entity.UpdateSbpConsentStatusRequest
import com.zalsavel.feature.sbp.setup.data.network.entity.UpdateSbpDefaultProductRequest
import com.zalsavel.feature.sbp.setup.domain.SbpSetupRepository
import com.zalsavel.legacy.data.entity.network.client_info.SbpConsentEntity
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.sbp.SbpDefaultProduct
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.completable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SbpSetupDataRepository @Inject constructor(
    private val api: Api,
    private val sbpSetupApi: SbpSetupApi,
    private val registrationFeature: RegistrationFeature,
    private val inMemorySessionStorage: InMemorySessionStorage,
) : SbpSetupRepository {
    override fun getDefaultProduct(): Single<SbpDefaultProduct> = api.getSbpDefaultProduct().convert()

    override fun isOtkritieDefaultBank(): Single<Boolean> = api.isOtkritieDefaultBank().convert()

    /**
     * Sends AUTO for a null product and for any product that is neither a Card nor a BaseAccount.
     */
    override fun updateDefaultProduct(product: BankProduct?): Completable {
        // Falls back to CURRENT when the product is null or its network entity has no type,
        // although the AUTO branch ignores this value.
        val type = product?.toNetworkEntity()?.type ?: ProductTypeNetworkEntity.CURRENT
        val request = when (product) {
            is Card -> UpdateSbpDefaultProductRequest(
                type = type,
                value = product.accountNumber,
                bsc = product.bsc
            )
            is BaseAccount -> UpdateSbpDefaultProductRequest(
                type = type,
                value = product.accountNumber.orEmpty(),
                bsc = product.bsc.orEmpty()
            )
            else -> UpdateSbpDefaultProductRequest.AUTO
        }
        return sbpSetupApi.updateDefaultSbpProduct(request)
            .convertOperationResult()
    }

    override fun getSbpSources(skipCache: Boolean): Single<List<Source>> = Single
        .defer {
            val cached = getCachedSources()
            when {
                // Any non-null cached list counts as a hit, an empty one included, so only
                // skipCache = true forces a refetch.
                cached != null && !skipCache -> Single.just(cached)
                else -> api.getExternalSbpProducts()
                    .convert()
                    .map { it.firstOrNull()?.sources ?: emptyList() }
                    .doOnSuccess { setCachedSources(it) }
            }
        }

    /**
     * Sends the consent with the request's default consentType, where true becomes COMMON_GRANTED
     * and false becomes COMMON_CANCELED.
     */
    override fun updateConsentStatus(sbpEnabled: Boolean): Completable = UpdateSbpConsentStatusRequest(value = sbpEnabled.toConsentEntity()).let(sbpSetupApi::updateConsentStatus).convertOperationResult()

    /**
     * Updates only the flag held by registrationFeature and makes no SbpSetupApi call, so it does
     * not change server consent.
     */
    override fun updateSbpEnabled(sbpEnabled: Boolean): Completable = completable { registrationFeature.setSbpEnabled(sbpEnabled) }

    private fun Boolean.toConsentEntity(): SbpConsentEntity = when {
        this -> SbpConsentEntity.COMMON_GRANTED
        else -> SbpConsentEntity.COMMON_CANCELED
    }

    private fun getCachedSources(): List<Source>? = inMemorySessionStorage.phoneSbpSources

    private fun setCachedSources(sources: List<Source>): Unit = let { inMemorySessionStorage.phoneSbpSources = sources }

    override fun requestOtp(): Single<SbpOtpOperation> = api.requestSbpOtp().convert()
}
