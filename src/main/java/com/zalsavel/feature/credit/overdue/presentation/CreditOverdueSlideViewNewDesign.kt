/*
 * Overdue-credit slide with the same behaviour as CreditOverdueSlideView, built on a
 * ProportionalConstraintLayout with 16 dp padding on every side and a light background drawn at
 * partial opacity. setCredit fills the title and message and binds the pay-off button to
 * onPayOffDebtClick, which is read at tap time. clearListener unbinds the button when the view is
 * recycled.
 */
package com.zalsavel.feature.credit.overdue.presentation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.ViewSlideCreditOverdueNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class CreditOverdueSlideViewNewDesign @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate<ViewSlideCreditOverdueNewDesignBinding>(attachToRoot = true)

    private var payOffDebtClickListener: (() -> Unit)? = null

    init {
        // Converts 16 dp to pixels once and applies the same value to all four sides.
        dpToPx(16)
            .let { padding -> setPadding(padding, padding, padding, padding) }

        setBackgroundResource(R.drawable.slider_credit_overdue_light_bg)
        // Drawable alpha runs from 0 to 255, and 178/255 is about 0.698.
        background.alpha = 178 //70%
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
            textTitle.setText(credit.title)
            textMessage.setText(credit.message)
            // A null onPayOffDebtClick at tap time makes the click a no-op.
            buttonPayOffDebt.setOnSingleClickListener {
                onPayOffDebtClick?.invoke()
            }
        }
    }
}
