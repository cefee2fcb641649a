/*
 * Contract for the product side of account opening. It covers remote catalog, group, calculator
 * and term lookups returned as Singles, plus synchronous access to flow state: the validation
 * result, product type and selected details.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculator
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkProductCatalogTerm
import io.reactivex.Single

interface UkProductRepository {
    fun checkProductCatalog(): Single<List<InvestmentCheckProductCatalog>>

    fun clearProducts()

    /**
     * When forceUpdate is true, a fresh fetch is required; when it is false, an implementation may
     * return catalogs it already holds.
     */
    fun getProductCatalogs(questionnaire: String?, forceUpdate: Boolean): Single<List<UkProductCatalog>>

    /**
     * When forceUpdate is false, a held group may be returned in place of a fetch.
     */
    fun getProductGroup(
        id: Int,
        questionnaire: String?,
        forceUpdate: Boolean
    ): Single<UkProductGroup>

    fun getCalculator(
        productId: Int,
        amount: Double,
        currency: String,
        period: Int,
        periodUnit: String,
        specName: String?
    ): Single<UkCalculator>

    fun getUkCondition(groupId: Int): Single<UkProductCatalogTerm>

    /**
     * This is a synchronous read of held state and may be null.
     */
    fun getResult(): InvestmentOtpValidationResult?

    fun getUkType(): UkType?

    var selectedUk: UkDetails?

    fun setUkType(type: UkType)
}
