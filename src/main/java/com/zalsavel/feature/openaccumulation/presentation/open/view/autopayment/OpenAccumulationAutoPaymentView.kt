/*
 * Epoxy row with a switch whose title includes the auto-payment amount. setState writes the title
 * and checked state from OpenAccumulationAutoPaymentViewState. User toggles go through
 * handleCheckedChanged to onChecked.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.databinding.ViewOpenAccumulationAutoPaymentBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class OpenAccumulationAutoPaymentView : FrameLayout {

    private lateinit var binding: ViewOpenAccumulationAutoPaymentBinding

    @set:CallbackProp
    var onChecked: ((Boolean) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    init {
        binding = inflate(true)

        clipChildren = false
        clipToPadding = false

        with(binding) {
            // Registered once in init; onChecked is read at each change, so a later callback prop
            // replaces the earlier one without re-registering.
            switchTitle.setOnCheckedChangeListener(::handleCheckedChanged)
        }
    }

    private fun handleCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        onChecked?.invoke(isChecked)
    }

    @ModelProp
    fun setState(state: OpenAccumulationAutoPaymentViewState) {
        binding.apply {
            // The state's amount is formatted into the title string resource.
            switchTitle.text = getString(R.string.accumulation_auto_payment_title, state.amount)
            // Setting isChecked to a value different from the current one triggers the listener,
            // so onChecked can also be called during binding with the state's value.
            switchTitle.isChecked = state.isChecked
        }
    }
}
