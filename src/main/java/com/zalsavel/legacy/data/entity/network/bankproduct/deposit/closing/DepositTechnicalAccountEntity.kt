/*
 * Holds the productNum and balance fields shared by main and interest technical accounts. It hands
 * them to subclasses as non-null values and fails through getOrDie when either is absent.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.getOrDie

abstract class DepositTechnicalAccountEntity {

    @SerializedName("productNum") private var accountNumber: String? = null
    @SerializedName("balance") private var balance: MoneyEntity? = null

    protected fun convertAccountNumber(): String =
        accountNumber.getOrDie("DepositTechnicalAccountEntity productNum")

    protected fun convertBalance(): Money =
        balance?.convert().getOrDie("DepositTechnicalAccountEntity balance")
}
