/*
 * Renders the footer of a bulleted tariff block as an Epoxy model view. The model calls the
 * setters for background colour, footer text and separator flag, and Epoxy then calls useProps
 * once to apply them all to the inflated binding. The setters only store values, so nothing
 * reaches the views until useProps runs.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isInvisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.zalsavel.feature.databinding.ItemBulletedListBlockFooterBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setAttributedString

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockBulletedListFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, so every child view exists before
     * any prop is applied.
     */
    private val binding: ItemBulletedListBlockFooterBinding =
        inflate(ItemBulletedListBlockFooterBinding::class, LayoutInflater.from(context), this, true)

    @ColorInt
    private var containerBackgroundColor: Int = Color.WHITE
    private var footerTitle: String? = null
    private var hasBottomSeparator: Boolean = false


    @ModelProp
    fun setContainerBackgroundColor(@ColorInt containerBackgroundColor: Int) {
        this.containerBackgroundColor = containerBackgroundColor
    }

    @ModelProp
    fun setFooterTitle(footerTitle: String?) {
        this.footerTitle = footerTitle
    }

    @ModelProp
    fun setHasBottomSeparator(hasBottomSeparator: Boolean) {
        this.hasBottomSeparator = hasBottomSeparator
    }

    @AfterPropsSet
    fun useProps() {
        binding.containerBulletedListBlock.setBackgroundColor(containerBackgroundColor)

        // The click callback is wrapped in a handler only when one is set; with no callback, a
        // null handler is passed along with the text.
        binding.textBulletedListFooter.setAttributedString(
            footerTitle,
            onMinimalConditionsClick?.let(::ShowcaseTagHandler),
        )

        // isInvisible hides the separator but keeps its space, so the footer is the same height
        // whether or not the separator shows.
        binding.bulletedListSeparator.isInvisible = hasBottomSeparator.not()
    }

    @set:CallbackProp
    var onMinimalConditionsClick: (() -> Unit)? = null
}
