/*
 * Epoxy-bound row view that inflates its layout into itself and forwards taps on its change button
 * to a callback supplied through the generated model.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewChangePersonalDataBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChangePersonalDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the Epoxy model; while it is null, a tap on the button does nothing.
     */
    @CallbackProp
    var clickListener: (() -> Unit)? = null

    private var binding: ViewChangePersonalDataBinding =
        inflate(ViewChangePersonalDataBinding::class, LayoutInflater.from(getContext()), this, true)

    init {

        // Only the root background is styled here; the click handling below is attached to the
        // button, not to the row.
        setSelectableItemBackground()

        binding.buttonChange.setOnSingleClickListener {
            clickListener?.invoke()
        }

    }

}
