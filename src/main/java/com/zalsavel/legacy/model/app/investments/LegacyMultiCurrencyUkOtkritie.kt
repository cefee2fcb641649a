/*
 * Holding that lists LegacySingleCurrencyUkOtkritie entries and passes its name fields to
 * LegacyUkOtkritie.
 */
package com.zalsavel.legacy.model.app.investments

class LegacyMultiCurrencyUkOtkritie(
    partnerName: String,
    name: String,
    productId: String,
    val currencies: List<LegacySingleCurrencyUkOtkritie>
) : LegacyUkOtkritie(partnerName, name, productId)
