/*
 * Full-width, wrap-height Epoxy item that shows one analytics message line. Epoxy calls the two
 * prop setters, and each writes straight into the inflated text view. The text comes from a
 * TextResource and its color from a theme attribute.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.history.databinding.ItemHistoryAnalyticsMessageBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryAnalyticsMessageView : ConstraintLayout {

    private val binding: ItemHistoryAnalyticsMessageBinding =
        ItemHistoryAnalyticsMessageBinding::class.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    @ModelProp
    fun setText(resource: TextResource = TextResource.EMPTY) {
        binding.textMessage.text = getString(resource)
    }

    @ModelProp
    fun setTextColorAttr(@AttrRes colorAttr: Int) {
        // colorAttr is an attribute id, not a color value, and requireColorFromAttr resolves it to
        // a color against this view.
        binding.textMessage.setTextColor(requireColorFromAttr(colorAttr))
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
}
