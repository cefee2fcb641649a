/*
 * Renders a promo-card block holding a single line of HTML text whose links report taps through a
 * callback, as an Epoxy model view. Epoxy sets urlPanel and onUrlClick, then calls useProps, which
 * passes both to the link text view.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity
import com.zalsavel.feature.databinding.ItemUrlPanelBlockBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class TariffBlockUrlPanelItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated directly into this FrameLayout because attachToRoot is true.
     */
    private val binding: ItemUrlPanelBlockBinding =
        inflate(ItemUrlPanelBlockBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onUrlClick: ((String) -> Unit)? = null

    @ModelProp
    lateinit var urlPanel: PromoCardBlockUiEntity.UrlPanel

    /**
     * Runs only after every prop is set, so urlPanel is initialized and the current callback,
     * which may be null, is the one attached to the links.
     */
    @AfterPropsSet
    fun useProps() {
        binding.textUrlPanelLink.setTextWithHtmlLinks(
            html = urlPanel.title,
            onClick = onUrlClick
        )
    }
}
