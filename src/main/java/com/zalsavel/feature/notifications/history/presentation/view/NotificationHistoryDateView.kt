/*
 * Epoxy text row showing a date header in the notification history list, at full width and wrap
 * height.
 */
package com.zalsavel.feature.notifications.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.notifications.R
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class NotificationHistoryDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The style is applied first so that the attribute color set next overrides the
        // appearance's text color; gravity keeps the text at the start and vertically centered.
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_SubtitleM)
        setTextColor(requireColorFromAttr(R.attr.color_text_secondary))
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Only the left side gets 16dp of padding; top, right and bottom stay zero.
        setPadding(dpToPx(16), 0, 0, 0)
    }

    @ModelProp
    fun setDateText(dateText: CharSequence) {
        text = dateText
    }
}
