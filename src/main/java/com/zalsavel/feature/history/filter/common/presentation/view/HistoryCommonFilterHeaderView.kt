/*
 * Shows a full-width header row in the history filter list that Epoxy builds from a single text
 * prop. The layout binding is inflated and attached as soon as the view is constructed. The title
 * property reads and writes the binding's text view directly, so Epoxy's generated model sets the
 * header text through that setter.
 */
package com.zalsavel.feature.history.filter.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.history.databinding.ItemHistoryCommonFilterHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R

@SoftDeprecated(message = "Перейти на design-kit")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryCommonFilterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this LinearLayout
     * rather than being returned detached.
     */
    val binding = inflate(
        ItemHistoryCommonFilterHeaderBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    var title: CharSequence?
        get() = binding.textTitle.text
        @TextProp
        set(value) {
            binding.textTitle.text = value
        }

    init {
        orientation = VERTICAL
        // The background color is resolved from a theme attribute, so it follows whatever theme
        // the context carries.
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }
}
