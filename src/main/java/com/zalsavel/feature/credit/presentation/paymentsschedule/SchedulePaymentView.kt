/*
 * Renders one schedule payment as an Epoxy row that can expand: a header with a title and a
 * colored subtitle, an arrow, and a nested vertical list of info items. Epoxy passes each bound
 * PaymentViewState to setState. The view keeps the last state it rendered, so the nested adapter
 * is rebuilt only when the payment changes. A change in expansion only updates the arrow and the
 * list's visibility. Header taps are forwarded to the onHeaderClick callback.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.ItemCreditSchedulePaymentInfoBinding
import com.zalsavel.feature.credit.databinding.ViewCreditSchedulePaymentBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SchedulePaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The property is read when the header is tapped, not at bind time, so a callback set after
     * setState is still the one invoked. While it is null, taps do nothing.
     */
    @set:CallbackProp
    var onHeaderClick: (() -> Unit)? = null

    private val binding = inflate<ViewCreditSchedulePaymentBinding>()

    /**
     * This stays null until the first bind, which makes the first render always build the adapter.
     */
    private var renderedState: PaymentViewState? = null

    @ModelProp
    fun setState(state: PaymentViewState) {
        with(binding) {
            textHeaderTitle.setText(state.payment.title)
            textHeaderSubtitle.setText(state.payment.subTitle)
            textHeaderSubtitle.setTextColor(getColor(state.payment.subTitleColorRes))

            containerHeader.setOnSingleClickListener {
                onHeaderClick?.invoke()
            }
        }

        // renderInfoItems must run before renderedState is updated, because it compares the new
        // payment with the previously rendered one.
        renderInfoItems(state)
        renderedState = state
    }

    private fun renderInfoItems(state: PaymentViewState) {
        binding.rotatableArrow.toggle(state.isExpanded)
        binding.listItems.run {
            // Rebuild the adapter only when the payment itself changes
            if (state.payment != renderedState?.payment) {
                setVertical()
                this.adapter = itemsAdapter(state.payment.infoItems) { item ->
                    bind<ItemCreditSchedulePaymentInfoBinding>(
                        R.layout.item_credit_schedule_payment_info
                    ) {
                        textTitle.setText(item.titleRes)
                        textValue.setText(item.text)
                        textTitle.contentDescription = getString(item.titleContentDescription)
                        textValue.contentDescription = getString(item.textContentDescription)
                    }
                }
            }

            // A hidden list keeps its adapter, so collapsing and re-expanding the same payment
            // reuses the existing items.
            isGone = !state.isExpanded
        }
    }
}
