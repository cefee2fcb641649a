/*
 * A plain view, with no Epoxy model, that shows one title and subtitle pair. CardConditionItemView
 * creates it in code for each subcondition.
 */
package com.zalsavel.feature.cardconditions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalsavel.feature.databinding.ViewCardMinimalConditionsBinding
import com.zalsavel.library.presentation.extensions.inflate

class CardMinimalConditionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ViewCardMinimalConditionsBinding =
      inflate(true)

  /**
   * Both values are set as given, so a null shows empty text while the view stays visible.
   */
  fun setConditions(title: String?, subtitle: String?) {
    binding.textConditionsTitle.text = title
    binding.textConditionsSubtitle.text = subtitle
  }
}
