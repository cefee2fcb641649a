/*
 * Wraps an inflated inner button in a LinearLayout that fills the width, configured through Epoxy
 * model props. The text, enabled state and mode colours go to the inner button, while the margins
 * become the outer layout's padding. Clicks go through a single-click listener to the
 * clickListener property.
 */
package com.zalsavel.design.kit.components.buttons.payment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.databinding.ViewPaymentButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.toColorStateList

/** Payment button. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
  DesignKitComponent {

  private val binding: ViewPaymentButtonBinding = inflate(true)

  init {
    // The lambda reads clickListener at click time, so replacing the property later takes effect.
    // While it is null, a click does nothing.
    binding.button.setOnSingleClickListener { clickListener?.invoke() }
  }

  /** Click listener. */
  @set:CallbackProp
  var clickListener: (() -> Unit)? = null

  /** Button is enabled. */
  @ModelProp
  @JvmOverloads
  fun setButtonEnabled(enabled: Boolean = true) {
    binding.button.isEnabled = enabled
  }

  /** Button text. */
  @ModelProp
  fun setButtonText(text: TextResource) {
    // The text is resolved against this view's context every time it is set.
    binding.button.text = text.toCharSequenceOrNull(context)
  }

  /** Margins, applied as padding in dp. */
  @ModelProp
  fun setMargins(margins: Margins) = setPadding(
    dpToPx(margins.leftDp),
    dpToPx(margins.topDp),
    dpToPx(margins.rightDp),
    dpToPx(margins.bottomDp)
  )

  /**
   * Resolves the mode's theme attributes to colours. Modes without a stroke attribute (BLUE,
   * WHITE) get a null stroke colour and a width of 0. GHOST_LIGHT gets a gray_30 stroke of 1dp
   * converted to pixels.
   */
  @ModelProp
  fun setMode(mode: PaymentButtonMode) {
    binding.button.apply {
      setTextColor(requireColorFromAttr(mode.textColorAttr).toColorStateList())
      backgroundTintList = requireColorFromAttr(mode.backgroundTintColorAttr).toColorStateList()
      strokeColor = mode.strokeColorAttr?.let { requireColorFromAttr(it).toColorStateList() }
      strokeWidth = dpToPx(mode.strokeWidthDp)
    }
  }
}
