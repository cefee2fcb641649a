/*
 * Samsung Pay counterpart of the Google Pay button, with a binding inflated in init, artwork and
 * enabled flags driven by setState, and taps forwarded through clickListener.
 */
package com.zalsavel.feature.transfercardtocard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.databinding.ViewSamsungPayButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SamsungPayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by Epoxy through a callback prop; a null value turns taps into no-ops.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding: ViewSamsungPayButtonBinding

    init {
        binding = ViewSamsungPayButtonBinding::class.inflate(LayoutInflater.from(this.context), this, true)

        binding.samsungPay.setOnSingleClickListener {
            // The callback runs only when the button is enabled, matching the gray disabled look.
            if (binding.samsungPay.isEnabled) {
                clickListener?.invoke()
            }
        }
        // Turning off clipping allows the button image to extend past this container.
        clipToPadding = false
        clipChildren = false
    }

    @ModelProp
    fun setState(newState: ActionButtonViewState?) {
        // The check is false for both a disabled and a null state, so either one selects the gray
        // drawable.
        val imageRes = when (newState?.isEnabled == true) {
            true -> R.drawable.image_samsung_pay_black
            false -> R.drawable.image_samsung_pay_gray
        }
        binding.samsungPay.setImageResource(imageRes)
        // Both flags come from the same condition as the drawable.
        binding.samsungPay.isClickable = newState?.isEnabled == true
        binding.samsungPay.isEnabled = newState?.isEnabled == true
    }
}
