/*
 * A full-width button view that wraps an inner button from its inflated layout and exposes that
 * button's text, caps, enabled state, theme and click callback as Epoxy model properties. The
 * constructor applies the XML attributes first and then installs one click handler, which forwards
 * to whatever clickListener holds at the moment of the click. Theme pairs a background drawable
 * with text colors, which come either from a theme attribute or from a color resource.
 */
package com.zalsavel.design.kit.components.buttons.primary

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.core.content.withStyledAttributes

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewPrimaryButtonBinding
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorStateListCompat
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.requireDrawableCompat

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * All visible state lives on binding.button, and every setter and getter below only delegates
     * to it.
     */
    private val binding: ViewPrimaryButtonBinding =
        inflate(ViewPrimaryButtonBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Read on each click rather than captured, so it can be replaced at any time; when it is null,
     * clicks do nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        context.withStyledAttributes(
            set = attrs,
            attrs = R.styleable.PrimaryButton
        ) {
            binding.button.text = getText(R.styleable.PrimaryButton_android_text).orEmpty()
            binding.button.setAllCaps(getBoolean(R.styleable.PrimaryButton_android_textAllCaps, false))
            binding.button.isEnabled = getBoolean(R.styleable.PrimaryButton_android_enabled, true)
            // Turns the stored int into a Theme by ordinal. A missing attribute gives NORMAL, and
            // so does any unknown value. For example, 1 gives WHITE and 3 gives SECONDARY, so
            // reordering the enum entries changes what existing XML values select.
            setTheme(
                when (getInt(R.styleable.PrimaryButton_primaryButtonStyle, Theme.NORMAL.ordinal)) {
                    Theme.PRODUCT.ordinal -> Theme.PRODUCT
                    Theme.SECONDARY.ordinal -> Theme.SECONDARY
                    Theme.SECONDARY_EXIT.ordinal -> Theme.SECONDARY_EXIT
                    Theme.WHITE.ordinal -> Theme.WHITE
                    else -> Theme.NORMAL
                }
            )
        }

        // The lambda reads clickListener when it fires, so clickListener set after construction
        // still takes effect.
        binding.button.setOnSingleClickListener { clickListener?.invoke() }
    }

    @TextProp
    fun setText(value: CharSequence?) {
        binding.button.text = value
    }

    @ModelProp
    fun setAllCaps(textAllCaps: Boolean) {
        binding.button.isAllCaps = textAllCaps
    }

    /**
     * The default names the companion constant, so renaming that constant also breaks the
     * generated model's default.
     */
    @ModelProp(defaultValue = "PRIMARY_BUTTON_DEFAULT_ENABLED_STATE")
    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    override fun isEnabled() = binding.button.isEnabled

    fun getText(): CharSequence? = binding.button.text

    @ModelProp
    fun setTheme(theme: Theme) {
        binding.button.run {
            background = theme.getBackground(context)
            // Clears any tint so that a tint set on the button does not recolor the theme's
            // background drawable.
            backgroundTintList = null
            setTextColor(theme.getTextColors(context))
        }
    }

    /**
     * Each entry pairs a background drawable with text colors; colorsIsAttr decides how textColors
     * is read.
     */
    enum class Theme(
        @DrawableRes private val background: Int,
        /** Can be a color resource or ThemeAttribute this component resolves. */
        @AnyRes private val textColors: Int,
        private val colorsIsAttr: Boolean
    ) {
        NORMAL(
            background = R.drawable.bg_primary_button,
            textColors = R.attr.color_text_inverted,
            colorsIsAttr = true
        ),
        WHITE(
            background = R.drawable.bg_primary_white_button,
            textColors = R.color.primary_white_button_text_colors,
            colorsIsAttr = false
        ),
        PRODUCT(
            background = R.drawable.bg_primary_product_button,
            textColors = R.attr.color_text_inverted,
            colorsIsAttr = true
        ),
        SECONDARY(
            background = R.drawable.bg_secondary_button,
            textColors = R.attr.color_text_clickable,
            colorsIsAttr = true
        ),
        /**
         * Shares SECONDARY's background and differs only in its text color.
         */
        SECONDARY_EXIT(
            background = R.drawable.bg_secondary_button,
            textColors = R.attr.color_text_danger,
            colorsIsAttr = true
        );

        fun getBackground(context: Context): Drawable = context.requireDrawableCompat(background)

        /**
         * With colorsIsAttr set, textColors is resolved as an attribute of the context's theme, so
         * the color follows the app theme. Otherwise, as for WHITE, it is loaded directly as a
         * color resource.
         */
        fun getTextColors(context: Context): ColorStateList =
            if (colorsIsAttr) {
                context.requireColorStateListFromAttr(textColors)
            } else {
                context.requireColorStateListCompat(textColors)
            }
    }

    /**
     * The constant also sets the enabled default in PrimaryButtonState, so views and state objects
     * start out alike.
     */
    companion object {
        /** The default enabled state for Primary Button. */
        const val PRIMARY_BUTTON_DEFAULT_ENABLED_STATE = true
    }
}
