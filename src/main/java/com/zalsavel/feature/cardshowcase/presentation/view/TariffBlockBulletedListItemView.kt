/*
 * Renders one bullet row of a tariff block as an Epoxy model view: an optional icon beside
 * attributed text. The setters only store props, and Epoxy then calls useProps. It sets the
 * background and bottom padding, loads or clears the icon, and writes the text. The icon is tinted
 * with the same textColor as the text, so the bullet and its label share one colour.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.updatePadding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ItemBulletedListBlockBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setAttributedString
import jp.wasabeef.glide.transformations.ColorFilterTransformation

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockBulletedListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemBulletedListBlockBinding =
        inflate(ItemBulletedListBlockBinding::class, LayoutInflater.from(context), this, true)

    @ColorInt
    private var containerBackgroundColor: Int = Color.WHITE
    private var hasPaddingBottom: Boolean = false
    private var iconUrl: String? = null
    @ColorInt
    private var textColor: Int = Color.WHITE

    /**
     * Epoxy resets this callback to null on unbind, so a reused row does not keep an old click
     * handler.
     */
    @set:CallbackProp
    var onMinimalConditionsClick: (() -> Unit)? = null

    /**
     * useProps reads this on every bind, so the model must supply it. Reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    @ModelProp
    lateinit var text: String


    @ModelProp
    fun setContainerBackgroundColor(@ColorInt containerBackgroundColor: Int) {
        this.containerBackgroundColor = containerBackgroundColor
    }

    @ModelProp
    fun setHasPaddingBottom(hasPaddingBottom: Boolean) {
        this.hasPaddingBottom = hasPaddingBottom
    }

    @ModelProp
    fun setIconUrl(iconUrl: String?) {
        this.iconUrl = iconUrl
    }

    @ModelProp
    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
    }

    @AfterPropsSet
    fun useProps() {
        with(binding.containerBulletedListBlock) {
            setBackgroundColor(containerBackgroundColor)
            // Padding is set on every bind, including back to 0, so a recycled row never keeps an
            // earlier row's padding. For example, true gives the showcase_list_margin dimension in
            // pixels and false gives 0.
            updatePadding(bottom = if (hasPaddingBottom) resources.getDimensionPixelSize(R.dimen.showcase_list_margin) else 0)
        }

        // With a null iconUrl no image is requested, and any earlier image is cleared.
        iconUrl?.let { url ->
            loadImageDeprecated(url)
                .transform(FitCenter(), ColorFilterTransformation(textColor))
                .into(binding.iconBulletedItem)
        } ?: run {
            // Clearing through Glide cancels any request still pending for this view, so a late
            // load from an earlier bind cannot overwrite the empty icon.
            Glide.with(binding.iconBulletedItem).clear(binding.iconBulletedItem)
            binding.iconBulletedItem.setImageDrawable(null)
        }

        binding.textBulletedItem.apply {
            setTextColor(textColor)
            setAttributedString(
                this@TariffBlockBulletedListItemView.text,
                onMinimalConditionsClick?.let(::ShowcaseTagHandler)
            )
        }
    }
}
