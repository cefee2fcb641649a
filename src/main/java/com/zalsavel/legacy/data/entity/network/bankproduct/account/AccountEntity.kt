/*
 * Declares the JSON fields shared by account responses, along with the protected converters that
 * subclasses call from convert to build a BaseAccount subtype. Required fields go through getOrDie
 * with a label naming the field, which turns a nullable value into a non-null result. Optional
 * flags fall back to false, and the contract id falls back to an empty string. The eskrou flag
 * decides whether the renewal fields are mandatory, so those converters call convertIsEskrou
 * first.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.BankProductEntity
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/** Base [Account] entity */
abstract class AccountEntity<ACCOUNT : BaseAccount> : BankProductEntity(), Dto<ACCOUNT> {

    @SerializedName("accName") private val accountName: String? = null
    @SerializedName("accNum") private val accountNumber: String? = null
    @SerializedName("bsc") private val backSystem: String? = null
    @SerializedName("balance") private val balance: MoneyEntity? = null
    @SerializedName("bic") private val bic: String? = null
    @SerializedName("closeable") private val closeable: Boolean? = null
    @SerializedName("contractId") private val contractId: String? = null
    @SerializedName("contractName") private val contractName: String? = null
    @SerializedName("amountVisible") private val isAmountVisible: Boolean = false
    @SerializedName("isEskrou") private val isEskrou: Boolean? = null
    @SerializedName("hidden") private val isHidden: Boolean = false
    @SerializedName("maxRenewalAmount") private val maxRenewalAmount: Double? = null
    @SerializedName("name") protected val name: String? = null
    @SerializedName("openDate") private val openDate: DateTime? = null
    @SerializedName("renewalSign") private val renewalSign: Boolean? = null
    @SerializedName("repayment") private val repayment: Boolean? = null
    @SerializedName("status") private val status: CodeValueEntity<BankProductStatus>? = null

    protected fun convertAccountName(): String = accountName.getOrDie("Account accName")
    protected fun convertAccountNumber(): String = accountNumber.getOrDie("Account accNum")

    /**
     * Prefers the display name and falls back to accName when name is null, empty or whitespace.
     * For example, a name of "  " yields accName, so a blank name makes accName required.
     */
    protected fun convertAccountTitle() = when {
        name.isNullOrBlank() -> convertAccountName()
        else -> name
    }

    protected fun convertBackSystem(): String = backSystem.getOrDie("Account bsc")
    /**
     * The nested MoneyEntity is converted first, so a missing balance object reaches getOrDie as
     * null.
     */
    protected fun convertBalance(): Money = balance?.convert().getOrDie("Account balance")
    protected fun convertBic(): String = bic.getOrDie("Account bic")
    protected fun convertCloseable(): Boolean = closeable ?: false
    /**
     * Not required: a missing contract id becomes an empty string.
     */
    protected fun convertContractId(): String = contractId ?: ""
    protected fun convertContractName(): String = contractName.getOrDie("Account contractName")
    protected fun convertIsAmountVisible(): Boolean = isAmountVisible
    protected fun convertIsEskrou(): Boolean = isEskrou ?: false
    protected fun convertIsHidden(): Boolean = isHidden
    /**
     * For eskrou accounts the amount must be present; for other accounts a null amount is returned
     * as is.
     */
    protected fun convertMaxRenewalAmount(): Double? = if (convertIsEskrou()) {
        maxRenewalAmount.getOrDie("Account is eskrou so maxRenewalAmount")
    } else {
        maxRenewalAmount
    }
    protected fun convertOpenDate(): DateTime = openDate.getOrDie("Account openDate")
    /**
     * Follows the same rule as the renewal amount: required for eskrou accounts and nullable for
     * the rest.
     */
    protected fun convertRenewalSign(): Boolean? = if (convertIsEskrou()) {
        renewalSign.getOrDie("Account is eskrou so renewalSign")
    } else {
        renewalSign
    }
    protected fun convertRepayment(): Boolean = repayment ?: false
    /**
     * Only the code of the status object is kept; a missing status and a missing code both reach
     * getOrDie as null.
     */
    protected fun convertStatus(): BankProductStatus = status?.code.getOrDie("Account status")
}
