/*
 * Serves product catalogs, product groups, calculator results and term details from the account
 * API. It caches catalogs and the last product group in the open-account storage so repeated
 * screens can reuse them. It also exposes the OTP validation result, product type and selected
 * details kept in that same storage. clearProducts resets it together with the calculator and fund
 * session storages.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator.UkCalculatorRequest
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorStorage
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculator
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkProductCatalogTerm
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.errorIfEmpty
import io.reactivex.Single
import javax.inject.Inject

internal class UkProductDataRepository @Inject constructor(
    private val accountApi: UkAccountApi,
    private val openUkAccountStorage: OpenUkAccountStorage,
    private val openUkCalculatorStorage: OpenUkCalculatorStorage,
    private val fundProductStorage: FundProductStorage
) : UkProductRepository {

    override fun checkProductCatalog(): Single<List<InvestmentCheckProductCatalog>> {
        return accountApi
            .checkProductCatalog()
            .convert()
    }

    override fun clearProducts() {
        openUkAccountStorage.clear()
        openUkCalculatorStorage.clear()
        fundProductStorage.clearSessionData()
    }

    override fun getProductCatalogs(
        questionnaire: String?,
        forceUpdate: Boolean
    ): Single<List<UkProductCatalog>> {
        // Goes to the network when forced or when nothing is cached, and an empty cached list
        // counts as nothing, so it is fetched again. The questionnaire only matters on a fetch: a
        // cached list is returned whatever questionnaire is passed.
        return if (forceUpdate || openUkAccountStorage.getProductCatalogs().isEmpty()) {
            accountApi
                .getProductCatalog(questionnaire)
                .convert()
                .errorIfEmpty(IllegalStateException("openuk/productCatalog/ can't be empty"))
                .doOnSuccess { openUkAccountStorage.setProductCatalogs(it) }
        } else {
            Single.just(openUkAccountStorage.getProductCatalogs())
        }
    }

    override fun getProductGroup(
        id: Int,
        questionnaire: String?,
        forceUpdate: Boolean
    ): Single<UkProductGroup> {
        // Fetches again when forced, when no group is cached, or when the cached group has another
        // id. For example, with id 5 cached, a request for 7 fetches and replaces the cache, and a
        // second request for 7 is then served from storage.
        return if (forceUpdate || openUkAccountStorage.getProductGroup() == null || id != openUkAccountStorage.getProductGroup()?.id) {
            accountApi
                .getProductGroup(id, questionnaire)
                .convert()
                .doOnSuccess { openUkAccountStorage.setProductGroup(it) }
        } else {
            // The non-null assertion relies on the check above having found a cached group, and
            // the questionnaire is ignored on this path.
            Single.just(openUkAccountStorage.getProductGroup()!!)
        }
    }

    override fun getCalculator(
        productId: Int,
        amount: Double,
        currency: String,
        period: Int,
        periodUnit: String,
        specName: String?
    ): Single<UkCalculator> {
        // Never cached: every call sends a new calculator request without the session token.
        return accountApi
            .getCalculator(
                UkCalculatorRequest(
                    productId,
                    amount,
                    currency,
                    period,
                    periodUnit,
                    specName
                )
            )
            .convert()
    }

    override fun getUkCondition(groupId: Int): Single<UkProductCatalogTerm> {
        return accountApi
            .getUkTerm(groupId)
            .convert()
    }

    /**
     * Reads the value that validateOtp in UkOtpDataRepository writes into the open-account
     * storage.
     */
    override fun getResult(): InvestmentOtpValidationResult? {
        return openUkAccountStorage.getValidationResult()
    }

    override fun getUkType(): UkType? {
        return openUkAccountStorage.ukType
    }

    /**
     * Passes straight through to the open-account storage, and this class keeps no copy.
     */
    override var selectedUk: UkDetails?
        get() = openUkAccountStorage.selectedUk
        set(selectedUk) {
            openUkAccountStorage.selectedUk = selectedUk
        }

    override fun setUkType(type: UkType) {
        openUkAccountStorage.ukType = type
    }
}
