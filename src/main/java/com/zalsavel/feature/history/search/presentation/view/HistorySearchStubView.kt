/*
 * Placeholder row for the search list with a title and a subtitle. Epoxy sets each one through its
 * own text prop.
 */
package com.zalsavel.feature.history.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.history.databinding.ItemHistorySearchStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class HistorySearchStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Created during construction, before any prop setter runs, so both setters can write to it
   * directly.
   */
  val binding: ItemHistorySearchStubBinding =
    inflate(ItemHistorySearchStubBinding::class, LayoutInflater.from(context), this, true)

  @set:TextProp
  var title: CharSequence?
    get() = binding.textTitle.text
    set(value) {
      binding.textTitle.text = value
    }

  /**
   * Set independently of title; a null value leaves the subtitle TextView empty.
   */
  @set:TextProp
  var subtitle: CharSequence?
    get() = binding.textSubtitle.text
    set(value) {
      binding.textSubtitle.text = value
    }
}
