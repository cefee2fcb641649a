/*
 * Full-width Epoxy row that wraps one inflated button, whose enabled state, title, style variant
 * and click reference come from model props. The constructor fixes the layout orientation, the
 * button height and the padding. setStyle picks one of two combinations of background tint, text
 * appearance and text color. setReference wires the button's click to clickListener, passing back
 * the given reference.
 */
package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorStateList
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewActionButtonBinding
import com.zalsavel.uicomponent.feature.premium.entity.ElementStyleUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity

/**
 * A Button component which handles variants [ElementStyleUiEntity].
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class PremiumButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewActionButtonBinding

    /**
     * An (optional) function to be executed when the button is clicked.
     */
    @set:CallbackProp
    var clickListener: ((referenceUiEntity: PremiumReferenceUiEntity) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = inflate(ViewActionButtonBinding::class, inflater, this, true)
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER
        // Sizes are given in dp and converted to pixels: a 60 dp button inside 16 dp horizontal
        // and 8 dp vertical padding.
        binding.button.height = dpToPx(60)
        this.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
    }

    /**
     * A modifier function to indicate whether this view is enabled or disabled.
     */
    @ModelProp
    fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * A modifier function to indicate the [PremiumReferenceUiEntity] data.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setReference(ref: PremiumReferenceUiEntity) {
        // The lambda reads clickListener when the click happens, not when the reference is set, so
        // the listener can be assigned before or after this prop. While clickListener is null, a
        // click does nothing.
        binding.button.setOnSingleClickListener {
                clickListener?.invoke(ref)
            }
    }

    /**
     * A modifier function to indicate the [ElementStyleUiEntity] variant.
     */
    @ModelProp
    fun setStyle(variant: ElementStyleUiEntity?) {
        // A null variant, or any value other than PRIMARY and SECONDARY, applies no styling, so
        // the button keeps whatever tint and text style it already has.
        when (variant) {
            ElementStyleUiEntity.PRIMARY -> {
                applyPrimaryStyle()
            }

            ElementStyleUiEntity.SECONDARY -> {
                applySecondaryStyle()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * A modifier function to indicate the button text.
     */
    @ModelProp
    fun setTitle(text: String?) {
        binding.button.text = text
    }

    private fun applyPrimaryStyle() {
        binding.button.backgroundTintList = getColorStateList(
            R.color.action_button_color_selector
        )
        // The text appearance is applied before setTextColor, so the explicit white overrides any
        // color the appearance defines.
        TextViewCompat.setTextAppearance(binding.button, R.style.TextAppearance_Openbank_H4M)
        binding.button.setTextColor(getColor(R.color.white))
    }

    private fun applySecondaryStyle() {
        binding.button.backgroundTintList = getColorStateList(
            R.color.action_secondary_button_color_selector
        )
        // Uses the same order as the primary style: the appearance first, then brand blue, so the
        // explicit color wins.
        TextViewCompat.setTextAppearance(binding.button, R.style.TextAppearance_Openbank_BodyN)
        binding.button.setTextColor(getColor(R.color.brand_blue))
    }
}
