/*
 * Google Pay button for Epoxy lists that inflates its layout once, shows black or gray artwork
 * from the state prop, and forwards single clicks only while enabled.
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
import com.zalsavel.uicomponent.databinding.ViewGooglePayButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GooglePayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Epoxy sets this as a callback prop; while it is null, taps do nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding: ViewGooglePayButtonBinding

    init {
        binding = ViewGooglePayButtonBinding::class.inflate(LayoutInflater.from(this.context), this, true)

        binding.googlePay.setOnSingleClickListener {
            // Keeps a disabled button from firing the callback.
            if (binding.googlePay.isEnabled) {
                clickListener?.invoke()
            }
        }
        // Lets the image draw beyond this layout's padding and bounds.
        clipToPadding = false
        clipChildren = false
    }

    @ModelProp
    fun setState(newState: ActionButtonViewState?) {
        // A null state counts as disabled because null == true is false, so the gray image is
        // chosen.
        val imageRes = when (newState?.isEnabled == true) {
            true -> R.drawable.image_google_pay_black
            false -> R.drawable.image_google_pay_gray
        }
        binding.googlePay.setImageResource(imageRes)
        // Clickable and enabled share one flag, so the click guard matches the artwork.
        binding.googlePay.isClickable = newState?.isEnabled == true
        binding.googlePay.isEnabled = newState?.isEnabled == true
    }
}
