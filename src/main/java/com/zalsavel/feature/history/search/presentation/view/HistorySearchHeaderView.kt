/*
 * Full-width list header that shows one title over the theme's primary background colour. Its
 * title is exposed as an Epoxy text prop.
 */
package com.zalsavel.feature.history.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.ItemHistorySearchHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorResFromAttr

@SoftDeprecated("Перейти на design-kit")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class HistorySearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so the title property can be used
     * as soon as the view exists.
     */
    val binding: ItemHistorySearchHeaderBinding =
        inflate(ItemHistorySearchHeaderBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Epoxy calls this setter with the model's text; the getter returns whatever the TextView
     * currently shows.
     */
    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    init {
        orientation = VERTICAL
        // Resolves the theme attribute to a colour resource, so the background follows the active
        // theme.
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }
}
