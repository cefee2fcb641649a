/*
 * Maps a Gson-parsed product term, the condition link text plus amount, horizon, strategy profile,
 * commission and success tax blocks, into the domain UkProductCatalogTerm by calling convert on
 * each nested network entity.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkProductCatalogTerm
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * Gson sets these properties reflectively without running the constructor, so the non-null
 * declarations are not checked while parsing.
 */
data class UkProductCatalogTermNetworkEntity(
    @SerializedName("conditionUrlText")
    val conditionUrlText: String,
    @SerializedName("minInvestAmount")
    val minInvestAmount: UkTermMinInvestAmountNetworkEntity,
    @SerializedName("minRefillAmount")
    val minRefillAmount: UkTermInvestAmountNetworkEntity,
    @SerializedName("maxInvestAmountAnnually")
    val maxInvestAmountAnnually: UkTermInvestAmountNetworkEntity,
    @SerializedName("investHorizon")
    val investHorizon: UkTermInvestHorizonNetworkEntity?,
    @SerializedName("investStrategyProfile")
    val investStrategyProfile: UkTermInvestStrategyProfileNetworkEntity?,
    @SerializedName("commission")
    val commission: UkTermCommissionNetworkEntity?,
    @SerializedName("successTax")
    val successTax: UkTermSuccessTaxNetworkEntity?
) : Dto<UkProductCatalogTerm> {

    /**
     * The three amount blocks are dereferenced directly, so a payload lacking one fails here
     * rather than at parsing; the four optional blocks convert only when present and otherwise
     * stay null.
     */
    override fun convert() = UkProductCatalogTerm(
        conditionUrlText = conditionUrlText,
        minInvestAmount = minInvestAmount.convert(),
        minRefillAmount = minRefillAmount.convert(),
        maxInvestAmountAnnually = maxInvestAmountAnnually.convert(),
        investHorizon = investHorizon?.convert(),
        investStrategyProfile = investStrategyProfile?.convert(),
        commission = commission?.convert(),
        successTax = successTax?.convert()
    )
}
