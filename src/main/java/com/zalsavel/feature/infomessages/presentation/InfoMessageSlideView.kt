/*
 * Epoxy view that shows one info message's title and text in a vertical, centered LinearLayout;
 * Epoxy generates InfoMessageSlideViewModel_ from the annotations and calls setInfoMessage when
 * binding.
 */
package com.zalsavel.feature.infomessages.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.infomessages.databinding.ViewInfoMessageSlideBinding
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * MATCH_WIDTH_MATCH_HEIGHT makes each slide fill its parent in both directions.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class InfoMessageSlideView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding = inflate<ViewInfoMessageSlideBinding>(true)

  init {
    gravity = Gravity.CENTER
    orientation = VERTICAL
    // Horizontal padding is twice the vertical: dpToPx(32) at the sides, dpToPx(16) top and
    // bottom.
    val horizontal = dpToPx(32)
    val vertical = dpToPx(16)
    setPadding(horizontal, vertical, horizontal, vertical)
  }

  @ModelProp
  fun setInfoMessage(infoMessage: InfoMessage) {
    with(binding) {
      textTitle.setText(infoMessage.title)
      textMessage.setText(infoMessage.message)
    }
  }
}
