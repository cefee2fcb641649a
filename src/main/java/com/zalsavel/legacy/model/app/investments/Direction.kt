/*
 * Holds a direction code with its partners and derives binding flags by looking for partners that
 * are bound.
 */
package com.zalsavel.legacy.model.app.investments

import com.zalsavel.legacy.data.entity.network.investments.relationship.DirectionCode

data class Direction(
    val code: DirectionCode,
    val partners: List<LegacyInvestmentPartner>
) {
    fun isBindingExists(): Boolean {
        // An UNKNOWN code returns false even when some partner is bound.
        return partners.isNotEmpty() &&
            code != DirectionCode.UNKNOWN &&
            partners.any { it.bind }
    }

    fun isBrokerBind(): Boolean {
        return partners.any { it.code == LegacyInvestmentPartner.BROKER && it.bind }
    }

    fun isUkBind(): Boolean {
        return partners.any { it.code == LegacyInvestmentPartner.UK && it.bind }
    }
}
