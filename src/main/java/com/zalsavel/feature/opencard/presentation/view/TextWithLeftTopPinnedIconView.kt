/*
 * Defines an Epoxy model view that shows a description beside an icon pinned at the top left, on a
 * black background with fixed padding. Epoxy sets the description and the icon callback as props.
 * The click handler is attached once in init and forwards to whichever callback is set at that
 * moment.
 */
package com.zalsavel.feature.opencard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewTextWithLeftTopPinnedIconBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextWithLeftTopPinnedIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: ViewTextWithLeftTopPinnedIconBinding =
    inflate(ViewTextWithLeftTopPinnedIconBinding::class, LayoutInflater.from(this.context), this, true)

  /**
   * When this is null, clicking the icon does nothing; Epoxy treats it as a callback prop rather
   * than as data.
   */
  @set:CallbackProp
  var infoClickListener: (() -> Unit)? = null

  init {
    setBackgroundColor(getColor(R.color.black))
    // The horizontal padding is 14dp and the vertical padding is 12dp, each converted to pixels.
    dpToPx(14).also { dp ->
      dpToPx(12).let { v -> setPadding(dp, v, dp, v) }
    }
    // The listener is read at click time, so the latest one Epoxy set is the one invoked.
    binding.pinnedLeftIcon.setOnSingleClickListener { infoClickListener?.invoke() }
  }

  @ModelProp
  fun setDescription(text: String) {
    binding.textDescription.text = text
  }
}
