/*
 * Maps a metal account from the network into the MetalAccount model. Besides the fields inherited
 * from AccountEntity, it reads a precision, a minimum payment and a ruble valuation of the balance
 * from JSON. convert combines these with the inherited helpers and builds the detail rows.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.R
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.converter.getOrDie

class MetalAccountEntity : AccountEntity<MetalAccount>() {

    @SerializedName("precision")
    private var precision: Float? = null
    @SerializedName("minPayment")
    private var minPayment: Double? = null

    /**
     * Ruble valuation from the key balanceRur; when it is absent, priceInRubles is null and no
     * rubles row is added.
     */
    @SerializedName("balanceRur")
    private var calculatedPriceInRubles: MoneyEntity? = null

    /**
     * The balance's currency name gives the metal row and the formatted balance gives the grams
     * row.
     */
    private fun collectInfoAboutProduct() = mutableListOf<BankProductInfoItem>().apply {
        add(BankProductInfoItem(R.string.metal_account_details_account_number, convertAccountNumber()))
        add(BankProductInfoItem(R.string.metal_account_details_metal, convertBalance().currency.currencyName))
        add(BankProductInfoItem(R.string.metal_account_details_amount_in_grams, convertBalance().format()))
        calculatedPriceInRubles?.convert()?.let {
            add(BankProductInfoItem(R.string.metal_account_details_amount_in_rubles, it.format()))
        }
    }

    private fun convertMinPayment() =  getOrDie(minPayment, "metal/minPayment").toDouble()

    /**
     * The float is truncated, so 2.9 becomes 2; a missing value gives 0.
     */
    private fun convertPrecision() = precision?.toInt() ?: 0

    override fun convert(): MetalAccount {
        // Refill and partial withdrawal are always reported as available, whatever the server
        // sends.
        return MetalAccount(
            bankProductId = convertAccountNumber(),
            money = convertBalance(),
            title = convertAccountTitle(),
            priceInRubles = calculatedPriceInRubles?.convert(),
            precision = convertPrecision(),
            openDate = convertOpenDate(),
            refillAvailable = true,
            partialWithdrawAvailable = true,
            status = convertStatus(),
            infoAboutProduct = collectInfoAboutProduct(),
            actionRestrictions = convertRestriction(),
            accountNumber = convertAccountNumber(),
            bsc = convertBackSystem(),
            isEskrou = convertIsEskrou(),
            minPayment = convertMinPayment(),
            isHidden = convertIsHidden(),
            isAmountVisible = convertIsAmountVisible()
        )
    }
}
