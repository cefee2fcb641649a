/*
 * Shows the sub-product chosen for a partner, with a title picked by partner code and the product
 * name, or an empty message when there is none. Each showSubProduct call rebinds both texts and
 * replaces the click listener, so a tap reports the product and partner last shown, which may be a
 * null product.
 */
package com.zalsavel.feature.investment.refill.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewTransfersInvestmentSubproductBinding
import com.zalsavel.library.presentation.extensions.inflate

internal class InvestmentSubProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr:  Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTransfersInvestmentSubproductBinding =
            inflate(ViewTransfersInvestmentSubproductBinding::class, LayoutInflater.from(context), this, true)

    var onSubProductPickListener: ((InvestmentSubProduct?, InvestmentPartner) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private fun partnerSubproductTitleRes(partner: InvestmentPartner): Int {
        // Only the two known partner codes are allowed; any other code throws
        // IllegalStateException, before showSubProduct changes any text.
        return when(partner.code) {
            "openuk" -> R.string.investment_refill_partner_uk_subproduct_title
            "openbroker" -> R.string.investment_refill_partner_broker_subproduct_title
            else -> error("Wrong partner type: ${partner.code}")
        }
    }

    private fun showEmptyState() {
        with(binding) {
            subProductName.setText(R.string.investment_refill_partner_subproduct_empty)
        }
    }

    private fun bindProductName(product: InvestmentSubProduct, partner: InvestmentPartner) {
        with(binding.subProductName) {
            // Same rule as the list rows: broker products show accountDisplay with the name when
            // it is present, else only the name.
            text = if (partner.code == "openbroker") {
                product.accountDisplay?.let {
                    this@InvestmentSubProductView.context.getString(
                        R.string.investment_refill_broker_subproduct_title, it, product.name
                    )
                } ?: product.name
            } else {
                product.name
            }
        }
    }

    private fun handleSubProductClick(product: InvestmentSubProduct?, partner: InvestmentPartner, view: View) {
        onSubProductPickListener?.invoke(product, partner)
    }

    fun showSubProduct(product: InvestmentSubProduct?, partner: InvestmentPartner) {
        with(binding) {
            subProductTitle.setText( partnerSubproductTitleRes(partner))
        }
        // A null product shows the empty message instead of a name; the title is still set from
        // the partner.
        product?.let {
            bindProductName(it, partner)
        } ?: showEmptyState()
        // Clicks are handled for the whole view, not just the title or name.
        setOnClickListener { handleSubProductClick(product, partner, it) }
    }
}
