/*
 * Ignores its argument and returns product?.sourceId, or else list's first sourceId. With an empty
 * list in that case, first() throws.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal class SourceIdFallbackFunction(
    private val product: BankProduct?,
    private val list: List<BankProduct>
) : (BankProduct) -> String {

    override fun invoke(bankProduct: BankProduct): String = product?.sourceId ?: list.first().sourceId
}
