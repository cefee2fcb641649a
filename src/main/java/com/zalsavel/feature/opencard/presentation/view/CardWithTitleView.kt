/*
 * Defines an Epoxy model view that stacks a card above a description text, filling the parent's
 * width and wrapping its height. Epoxy calls the two annotated setters when it binds, and they
 * pass the strings on to the children of the inflated binding.
 */
package com.zalsavel.feature.opencard.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewCardWithTitleBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardWithTitleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * This is created during construction, before the init block and before any Epoxy setter, so the
   * setters can always reach its children.
   */
  private val binding: ViewCardWithTitleBinding =
    inflate(ViewCardWithTitleBinding::class, LayoutInflater.from(this.context), this, true)

  init {
    orientation = VERTICAL
    setBackgroundResource(R.color.transparent)
  }

  @ModelProp
  fun setDescriptionText(text: String) {
    binding.cardDescription.text = text
  }

  @ModelProp
  fun setDesignUrl(url: String) {
    binding.card.setDesignUrl(url)
  }
}
