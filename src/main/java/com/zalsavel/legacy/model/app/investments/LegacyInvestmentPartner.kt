/*
 * Partner entry whose code other classes compare with UK and BROKER.
 */
package com.zalsavel.legacy.model.app.investments

import java.io.Serializable

data class LegacyInvestmentPartner(
    val code: String,
    val name: String,
    val refill: Boolean,
    val bind: Boolean
) : Serializable {

    fun isRefillAvailable(): Boolean {
        // Refill counts only when the partner is bound too.
        return refill && bind
    }

    companion object {
        const val UK = "openuk"
        const val BROKER = "openbroker"
    }
}
