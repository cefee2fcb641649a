/*
 * Shows a two-button partner picker whose look follows the state property. A new non-null state
 * that differs from the last one either hides the view while progress is shown, or marks the
 * button whose code matches the current partner as selected and shows the view only if any
 * partners are available. Each button click looks up its partner by code in the state's available
 * partners and passes it on through selectPartner.
 */
package com.zalsavel.feature.investment.refill.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.feature.investment.databinding.ViewTransfersInvestmentPartnerBinding
import com.zalsavel.library.presentation.extensions.inflate

internal class InvestmentPartnerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTransfersInvestmentPartnerBinding =
            inflate(ViewTransfersInvestmentPartnerBinding::class, LayoutInflater.from(context), this, true)

    var state: InvestmentPartnerViewState? = null
        set(value) {
            // Null or equal states are skipped, so field keeps the last applied state and a
            // repeated state causes no redraw.
            if (value != null && value != field) {
                if (value.showProgress) {
                    // Hiding here is undone only by a later state without progress that has
                    // partners.
                    hide()
                } else {
                    setPartnerSelectedState(value)
                }
                field = value
            }
        }

    var changeListener: ((InvestmentPartner) -> Unit)? = null

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.partnerUk.setOnClickListener(this::handleUkClick)
        binding.partnerBroker.setOnClickListener(this::handleBrokerClick)
    }

    private fun handleUkClick(view: View) {
        // With no state yet, or no partner coded openuk in it, the click does nothing.
        state?.let { state ->
            state.availablePartners
                    .find { it.code == "openuk" }
                    ?.let { selectPartner(it) }
        }
    }

    private fun handleBrokerClick(view: View) {
        state?.let { state ->
            state.availablePartners
                    .find { it.code == "openbroker" }
                    ?.let { selectPartner(it) }
        }
    }

    // The listener is only notified once a current partner is known, and only for another partner
    private fun selectPartner(partner: InvestmentPartner) {
        val state = this.state ?: return
        if (state.current == null || state.current.code == partner.code) return
        changeListener?.invoke(partner)
    }

    private fun hide() {
        this.visibility = GONE
    }

    private fun setPartnerSelectedState(state: InvestmentPartnerViewState) {
        binding.partnerUk.isSelected = state.current?.code == "openuk"
        binding.partnerBroker.isSelected = state.current?.code == "openbroker"
        if (state.availablePartners.isEmpty()) {
            hide()
        } else {
            this.visibility = VISIBLE
        }
    }
}
