/*
 * Expandable Epoxy row whose header shows the current amount. A tap toggles the message and a
 * nested Epoxy list of amounts, and the whole state is fed to LoyaltyHistoryAmountEpoxyController.
 * The expanded flag lives in the view itself, starts collapsed and is not reset when new state is
 * bound.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.loyaltyhistory.databinding.ViewLoyaltyHistoryExpandableInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString

@SoftDeprecated(
    message = "Необходимо переработать компонент и разбить установку стейта"
)
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyExpandableItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private var expanded = false
    private val binding =
        ViewLoyaltyHistoryExpandableInfoBinding::class.inflate(LayoutInflater.from(context), this, true)
    /**
     * One controller per view instance, attached to expandableContainer during init and refreshed
     * on every setState.
     */
    private val amountController = LoyaltyHistoryAmountEpoxyController()

    init {
        // Sets the initial collapsed visibility and arrow rotation before any state is bound.
        setExpanded(false)
        binding.expandableContainer.setController(amountController)
    }

    private fun setExpanded(value: Boolean) {
        expanded = value
        binding.apply {
            textExpandableInfoMessage.isVisible = expanded
            expandableContainer.isGone = !expanded
            // The arrow turns to 180 degrees when expanded and back to 0 when collapsed, animating
            // from wherever it currently is.
            imageExpandableIndicator.animate().rotation(if (expanded) 180f else 0f).start()
        }
    }

    /**
     * DoNotHash leaves this prop out of the model's equality, so a state change on its own does
     * not make Epoxy rebind the view.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun setState(state: LoyaltyExpandableItemViewState) {
        // The listener is replaced on each bind and reads the current expanded field, so a tap
        // always flips the state shown at that moment.
        binding.root.setOnSingleClickListener { setExpanded(!expanded) }
        state.currentAmount?.title?.let { binding.textEpandableInfoTitle.setText(getString(it)) }
        binding.textExpandableInfoAmount.setText(state.currentAmount?.amount)
        // The message text is updated even while collapsed, and its visibility stays controlled by
        // setExpanded.
        state.currentAmount?.message?.let { binding.textExpandableInfoMessage.setText(getString(it)) }
        amountController.setData(state)
    }
}
