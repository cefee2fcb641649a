/*
 * Being sealed, it lets when-expressions over its subclasses be exhaustive.
 */
package com.zalsavel.legacy.model.app.investments

sealed class LegacyUkOtkritie(partnerName: String, name: String, productId: String) :
        LegacyInvestment(partnerName, name, productId)
