/*
 * Defines storage for the account-opening flow: setters store the account id, product group,
 * catalogs and validation result; nullable getters read them back; clear resets the state.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup

interface OpenUkAccountStorage {

    fun setInvestmentAccountId(data: InvestmentAccountId)

    fun setProductGroup(productGroup: UkProductGroup)

    fun getProductGroup(): UkProductGroup?

    fun getProductCatalog(id: Int): UkProductCatalog?

    fun getProductCatalogs(): List<UkProductCatalog>

    /**
     * Replaces the stored catalogs as a whole; single entries are then read back by
     * getProductCatalog using their id.
     */
    fun setProductCatalogs(productCatalog: List<UkProductCatalog>)

    fun setValidationResult(result: InvestmentOtpValidationResult)

    fun getInvestmentAccountId(): InvestmentAccountId?

    fun getValidationResult(): InvestmentOtpValidationResult?

    var selectedUk: UkDetails?

    var ukType: UkType?

    fun clear()

}
