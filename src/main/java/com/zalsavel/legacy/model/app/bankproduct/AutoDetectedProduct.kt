package com.zalsavel.legacy.model.app.bankproduct

import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.other.Currency

/**
 * Auto detected product
 */
@Deprecated("Should be replaced with ProductPicker functionality from core module.")
class AutoDetectedProduct(
    bankProductId: String = "auto_detected_product",
    title: String = "auto_detected_product",
    balance: Long = 0,
    currency: Currency = Currency.RUR,
    actionRestrictions: List<BankProductActions> = listOf()
) : BankProduct(bankProductId, title, balance, currency, actionRestrictions = actionRestrictions)
