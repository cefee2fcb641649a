/*
 * Shows a titled section header in the transactions list as an Epoxy model view. It is a vertical
 * LinearLayout holding the inflated header layout on the theme's primary background. On each bind,
 * Epoxy sets the title and the content description through the @TextProp setters.
 */
package com.zalsavel.uicomponent.transactions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemTransactionsHeaderBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class TransactionsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding =
        ItemTransactionsHeaderBinding::class.inflate(LayoutInflater.from(context), this, true)
            .apply {
                orientation = VERTICAL

                // requireColorResFromAttr yields a colour resource id, so setBackgroundResource is
                // used here rather than setBackgroundColor.
                setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
            }

    /**
     * The "set:" target puts the Epoxy annotation on the property's setter. The getter just reads
     * back whatever the title TextView currently shows.
     */
    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }
}
