/*
 * Shows one payment hint as a full-width row with a name and a formatted amount, and passes that
 * amount to clickListener on tap. The binding is inflated and attached while the view is built,
 * and init then sets a 46 dp minimum height and a gray background; setData fills the views and
 * wires the click.
 */
package com.zalsavel.uicomponent.feature.transfer.hint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCreditPaymentHintBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CreditPaymentHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = inflate(ViewCreditPaymentHintBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        minHeight = dpToPx(46)
        setBackgroundResource(R.color.light_gray3)
    }

    @set:CallbackProp
    var clickListener: ((money: Money) -> Unit)? = null

    @ModelProp
    fun setData(state: CreditPaymentHintState) {
        with(binding) {
            textName.setText(state.name)
            textAmount.setText(state.money.format())
            // The lambda reads clickListener only when a click arrives, so a listener set after
            // setData still gets state.money, and while it is null the click does nothing.
            setOnSingleClickListener {
                clickListener?.invoke(state.money)
            }
        }
    }
}
