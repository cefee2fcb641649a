/*
 * A BankProduct for an external account where only the title is required; the defaults are the
 * shared external id, a zero balance, RUR and no action restrictions.
 */
package com.zalsavel.legacy.model.app.bankproduct

import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.other.Currency

class ExternalAccountProduct(
    bankProductId: String = EXTERNAL_ACCOUNT_PRODUCT_ID,
    title: String,
    balance: Long = 0L,
    currency: Currency = Currency.RUR,
    actionRestrictions: List<BankProductActions> = emptyList()
) : BankProduct(bankProductId, title, balance, currency, actionRestrictions = actionRestrictions)
