/*
 * Renders a promo-card block of three icon tiles plus an optional bottom separator, as an Epoxy
 * model view. Epoxy sets the icons entity and the click callback, then calls useProps, which fills
 * each of the three fixed slots in the layout from the matching entry of icons.icons. Each slot
 * shows either an image loaded from a URL or a text title, and its message text can route tagged
 * taps to the callback.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isInvisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.cardshowcase.presentation.entities.IconUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity
import com.zalsavel.feature.databinding.ItemIconsBlockBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setAttributedString
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class TariffBlockIconsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot set to true, so its children are added directly
     * under this LinearLayout.
     */
    private val binding: ItemIconsBlockBinding =
        inflate(ItemIconsBlockBinding::class, LayoutInflater.from(context), this, true)

    /**
     * The callback may be null. A new tag handler is built from it on every bind, so a changed
     * callback takes effect on the next useProps call.
     */
    @set:CallbackProp
    var onMinimalConditionsClick: (() -> Unit)? = null

    @ModelProp
    lateinit var icons: PromoCardBlockUiEntity.Icons

    /**
     * Runs only after all props are set, so icons is initialized here. Slots read indices 0, 1 and
     * 2, so a list with fewer than three entries throws and any extra entries are ignored.
     */
    @AfterPropsSet
    fun useProps() {
        bindIconBlock(
            iconBlock = icons.icons[0],
            imageIcon = binding.imageIcon1,
            textTitle = binding.textIcon1,
            textMessage = binding.textTitle1,
            viewBackground = binding.viewBackground1
        )
        bindIconBlock(
            iconBlock = icons.icons[1],
            imageIcon = binding.imageIcon2,
            textTitle = binding.textIcon2,
            textMessage = binding.textTitle2,
            viewBackground = binding.viewBackground2
        )
        bindIconBlock(
            iconBlock = icons.icons[2],
            imageIcon = binding.imageIcon3,
            textTitle = binding.textIcon3,
            textMessage = binding.textTitle3,
            viewBackground = binding.viewBackground3
        )
        // isInvisible keeps the separator's space, so the block's height is the same whether or
        // not the separator is shown.
        binding.iconsBlockSeparator.isInvisible = !icons.hasBottomSeparator
    }

    private fun bindIconBlock(
        iconBlock: IconUiEntity,
        imageIcon: ImageView,
        textTitle: TextView,
        textMessage: TextView,
        viewBackground: ViewGroup
    ) {
        // The tint is reapplied on every bind, so each tile's background is drawn in light_blue
        // whatever color the drawable itself defines.
        viewBackground.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(getColor(R.color.light_blue), BlendModeCompat.SRC)
        val hasIconUrl = iconBlock.iconUrl != null
        // For example, a non-null iconUrl loads the image and leaves the title untouched. A null
        // iconUrl sets the title text instead, or hides it when the title is null.
        if (hasIconUrl) {
            loadImageDeprecated(iconBlock.iconUrl).fitCenter().into(imageIcon)
        } else {
            textTitle.setNonNullOrHide(iconBlock.title)
        }
        // Both visibilities are set in both cases because recycled views keep state from a
        // previous bind. INVISIBLE keeps the hidden view's space, so the tile's size stays stable.
        imageIcon.isInvisible = !hasIconUrl
        textTitle.isInvisible = hasIconUrl
        val handler = onMinimalConditionsClick?.let { ShowcaseTagHandler(it) }
        textMessage.setAttributedString(iconBlock.text, handler)
    }
}
