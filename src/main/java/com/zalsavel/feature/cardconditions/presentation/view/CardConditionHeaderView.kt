/*
 * An Epoxy row for the conditions header. It inflates its binding once when it is built and has
 * two model properties: a required title, written straight into its text view, and an optional
 * subtitle passed to setNonNullOrHide.
 */
package com.zalsavel.feature.cardconditions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ItemCardConditionsHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardConditionHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ItemCardConditionsHeaderBinding =
      inflate(true)

  @ModelProp
  fun setTitle(title: String) {
    binding.textCardConditionsTitle.text = title
  }

  @ModelProp
  fun setSubtitle(subtitle: String?) {
    binding.textCardConditionsSubtitle.setNonNullOrHide(subtitle)
  }
}
