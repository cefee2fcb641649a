/*
 * Serializable sub-product with amount limits and an optional account; only the broker partner
 * gets an account-based title.
 */
package com.zalsavel.legacy.model.app.investments

import android.content.Context
import com.zalsavel.legacy.R
import java.io.Serializable

data class LegacyInvestmentSubProduct(
    val code: String,
    val name: String,
    val minAmount: Long,
    val maxAmount: Long?,
    val account: String?,
    val accountDisplay: String?
) : Serializable {

    fun getTitle(context: Context, partner: LegacyInvestmentPartner): String {
        if (partner.code == LegacyInvestmentPartner.BROKER) {
            // A null accountDisplay falls back to the plain name; otherwise the resource string is
            // formatted with accountDisplay, then name.
            return accountDisplay?.let { context.getString(R.string.investment_refill_broker_subproduct_title, it, name) } ?: name
        }
        return name
    }

}
