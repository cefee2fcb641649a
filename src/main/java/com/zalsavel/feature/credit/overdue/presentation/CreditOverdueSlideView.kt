/*
 * Epoxy model view that shows an overdue credit's title and message in a centered vertical
 * LinearLayout and forwards pay-off button taps to onPayOffDebtClick. Epoxy supplies the credit
 * through setCredit and the callback through the property setter. clearListener removes the
 * button's click listener when the view is recycled.
 */
package com.zalsavel.feature.credit.overdue.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.credit.databinding.ViewSlideCreditOverdueBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class CreditOverdueSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewSlideCreditOverdueBinding>(attachToRoot = true)

    private var payOffDebtClickListener: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }

    var onPayOffDebtClick: (() -> Unit)?
        get() = payOffDebtClickListener
        @CallbackProp set(value) {
            payOffDebtClickListener = value
        }

    @OnViewRecycled
    fun clearListener() {
        binding.buttonPayOffDebt.setOnClickListener(null)
    }

    @ModelProp
    fun setCredit(credit: CreditOverdueUiEntity) {
        with(binding) {
            title.setText(credit.title)
            message.setText(credit.message)
            // The handler reads onPayOffDebtClick at tap time, so a callback set after setCredit
            // is still the one invoked, and a null callback makes the tap do nothing.
            buttonPayOffDebt.setOnSingleClickListener {
                onPayOffDebtClick?.invoke()
            }
        }
    }

}
