/*
 * Renders an Epoxy row for an investment example: optional info text, an image, detail rows for
 * minimum amount, expected return, optional IIA tax and total, and an about-IIA link. Epoxy passes
 * a UkExampleViewState to setState, which rebinds every row and click listener. Row taps pass
 * their InvestmentDetailsItem to showDescription, and the link calls showAboutIia. Both callbacks
 * are read at tap time, so they may be set before or after setState.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewUkExampleBinding
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UkExampleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this
   * ConstraintLayout.
   */
  private val binding: ViewUkExampleBinding =
      ViewUkExampleBinding::class.inflate(LayoutInflater.from(this.context), this, true)
  /**
   * Receives the item of the tapped row; while null, taps do nothing.
   */
  @set:CallbackProp var showDescription: (((InvestmentDetailsItem) -> Unit)?) = null

  @set:CallbackProp var showAboutIia: (() -> Unit)? = null

  @ModelProp
  fun setState(state: UkExampleViewState) = with(binding) {
    textInfo.text = state.info
    // Hidden when info is null, empty or whitespace only, such as " ".
    textInfo.isVisible = state.info.isNullOrBlank().not()
    this@UkExampleView.loadImageDeprecated(state.imageUrl).fitCenter().into(image)
    amount.setDetails(state.minInvestAmount)
    income.setDetails(state.expectedReturn)
    // When iiaTax is null the row keeps its earlier details, but it is hidden below.
    state.iiaTax?.let { iiaTax.setDetails(it) }
    total.setDetails(state.totalAmount)

    amount.setOnClick { showDescription?.invoke(state.minInvestAmount) }
    income.setOnClick { showDescription?.invoke(state.expectedReturn) }
    iiaTax.setOnClick {
      // Unlike the other rows, a tax row tap is forwarded only when its item has a description.
      if (state.iiaTax?.description != null)
        showDescription?.invoke(state.iiaTax)
    }
    total.setOnClick { showDescription?.invoke(state.totalAmount) }

    iiaTax.isVisible = state.iiaTax != null
    textAboutIia.isVisible = state.isIia
  }

  init {
    // The span reads showAboutIia when tapped, so a callback set after init is still used.
    val linkSpan = ClickableSpan(false) {
      showAboutIia?.invoke()
    }
    binding.textAboutIia.text = getString(R.string.open_uk_example_about_iia_text)
        .stylizeWithTags(mapOf("link" to linkSpan))
    // Without this movement method the clickable span would not receive taps.
    binding.textAboutIia.movementMethod = LinkMovementMethod.getInstance()
  }
}
