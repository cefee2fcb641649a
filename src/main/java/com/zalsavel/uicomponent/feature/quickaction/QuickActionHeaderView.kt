/*
 * A FrameLayout that inflates the quick-action header layout into itself and exposes its title
 * text as an Epoxy text prop; the Epoxy model sizes it to wrap its content.
 */
package com.zalsavel.uicomponent.feature.quickaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewQuickActionHeaderBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class QuickActionHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Built during construction, before any setter can run, so setTitle always finds the binding
   * ready.
   */
  private val binding: ViewQuickActionHeaderBinding = inflate(
    ViewQuickActionHeaderBinding::class,
    LayoutInflater.from(this.context),
    this,
    true
  )

  @TextProp
  fun setTitle(title: CharSequence?) {
    binding.textTitle.text = title
  }
}
