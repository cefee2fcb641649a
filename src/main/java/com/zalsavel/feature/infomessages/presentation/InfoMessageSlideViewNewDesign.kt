/*
 * Epoxy slide for the redesigned slider: shows one info message's title and text over a
 * translucent dark background inside a ProportionalConstraintLayout; Epoxy generates
 * InfoMessageSlideViewNewDesignModel_ and calls setInfoMessage on bind.
 */
package com.zalsavel.feature.infomessages.presentation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.infomessages.R
import com.zalsavel.feature.infomessages.databinding.ViewInfoMessageSlideNewDesignBinding
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class InfoMessageSlideViewNewDesign @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = inflate<ViewInfoMessageSlideNewDesignBinding>(true)

  init {
    val padding = dpToPx(16)
    // Unlike the older slide, padding is the same dpToPx(16) on all four sides.
    setPadding(padding, padding, padding, padding)
    setBackgroundResource(R.drawable.slider_info_messages_dark_gray_bg)
    // Drawable alpha runs 0 to 255, so 178 draws the background at about 70% opacity.
    background.alpha = 178
  }

  @ModelProp
  fun setInfoMessage(infoMessage: InfoMessage) {
    with(binding) {
      textTitle.setText(infoMessage.title)
      textMessage.setText(infoMessage.message)
    }
  }
}
