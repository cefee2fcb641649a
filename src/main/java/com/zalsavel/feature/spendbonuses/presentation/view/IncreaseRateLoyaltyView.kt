/*
 * Renders one Epoxy row about raising the bonus rate, filling it entirely from the
 * AccumulationLoyaltyInfoViewState given to setState. That state supplies the bonus percent and
 * its period, the date a new percent applies and the increase value. Its canBeIncreased flag sets
 * the row's look (lock icon, blue or dark gray tint) and chooses which of the two callback
 * properties a tap invokes.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewIncreaseRateLoyaltyBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getQuantityString
import com.zalsavel.library.resources.extensions.getString

/**
 * The view is used to display information about the possibility of increasing the rate of a bonus account
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class IncreaseRateLoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var notEnoughBonusesClickListener: (() -> Unit)? = null

    private val binding = inflate<ViewIncreaseRateLoyaltyBinding>()

    @ModelProp
    fun setState(state: AccumulationLoyaltyInfoViewState) {
        // The plural form is picked by state.period, which is also the second format argument
        // after bonusPercent.
        binding.textBonus.text = getQuantityString(
            R.plurals.loyalty_info_bonus_count,
            state.period,
            state.bonusPercent,
            state.period
        )
        binding.textNewPercentDate.text = state.newPercentDate
        binding.textRate.text = getString(R.string.loyalty_info_increase_rate, state.bonusValue)

        with(binding) {
            // The lock is shown only when the rate cannot be increased, and the rate text and logo
            // are tinted dark gray in that case, so the row looks disabled.
            imageLock.isVisible = !state.canBeIncreased
            textRate.setTextColor(
                getColor(if (state.canBeIncreased) R.color.primary_blue else R.color.dark_gray)
            )
            imageOpenLogo.setColorFilter(
                getColor(
                    if (state.canBeIncreased) R.color.primary_blue else R.color.dark_gray
                )
            )
        }

        // Each setState replaces the whole-row click handler, and the callbacks are read at tap
        // time, so ones assigned after setState still fire.
        setOnSingleClickListener {
            if (state.canBeIncreased) {
                onClickListener?.invoke()
            } else notEnoughBonusesClickListener?.invoke()
        }
    }
}
