/*
 * Renders the title row at the top of a bulleted tariff block as an Epoxy model view. Each model
 * setter only records its value. Once all props are set, Epoxy calls useProps, which paints the
 * background and writes the coloured, attributed title. The minimal-conditions callback is read at
 * that point, so it has to be set by then to reach the text.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.zalsavel.feature.databinding.ItemBulletedListBlockHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setAttributedString

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockBulletedListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemBulletedListBlockHeaderBinding =
        inflate(ItemBulletedListBlockHeaderBinding::class, LayoutInflater.from(context), this, true)

    /**
     * May be null; it is passed unchanged to setAttributedString.
     */
    private var title: String? = null

    @ColorInt
    private var textColor: Int = Color.WHITE

    @ColorInt
    private var containerBackgroundColor: Int = Color.WHITE

    @ModelProp
    fun setContainerBackgroundColor(@ColorInt containerBackgroundColor: Int) {
        this.containerBackgroundColor = containerBackgroundColor
    }

    @ModelProp
    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
    }

    @ModelProp
    fun setTitle(title: String?) {
        this.title = title
    }

    @AfterPropsSet
    fun useProps() {
        binding.containerBulletedListBlock.setBackgroundColor(containerBackgroundColor)

        binding.textBulletedListBlockTitle.apply {
            setTextColor(textColor)
            setAttributedString(
                title,
                onMinimalConditionsClick?.let(::ShowcaseTagHandler),
            )
        }
    }

    /**
     * Epoxy sets callback props back to null when the view is unbound, so a recycled header does
     * not keep an old handler.
     */
    @set:CallbackProp
    var onMinimalConditionsClick: (() -> Unit)? = null
}
