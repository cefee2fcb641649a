/*
 * An UkOtkritie product that groups a list of SingleCurrencyUkOtkritie items.
 */
package com.zalsavel.domain.entity.investments

class MultiCurrencyUkOtkritie(
    partnerName: String,
    name: String,
    productId: String,
    val currencies: List<SingleCurrencyUkOtkritie>
) : UkOtkritie(partnerName, name, productId)
