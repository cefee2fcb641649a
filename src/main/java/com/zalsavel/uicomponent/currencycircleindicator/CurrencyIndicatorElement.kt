/*
 * Holds an active and an inactive drawable and shows one of them according to isActive. Both
 * drawables are loaded from the XML attributes when the view is created, falling back to ruble
 * icons, and setDrawables can replace them later. Every change to either drawable or to isActive
 * goes through the isActive setter, which calls setImageDrawable.
 */
package com.zalsavel.uicomponent.currencycircleindicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.uicomponent.R

/**
 * Customizable image view that switches between two icons depends on active state
 */
@Suppress("WeakerAccess")
public class CurrencyIndicatorElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var activeDrawable: Drawable? = null

    private var inactiveDrawable: Drawable? = null

    public var isActive: Boolean = false
        set(value) {
            val drawable = if (value) activeDrawable else inactiveDrawable
            // The image is set before the field is stored, so assigning the same value still
            // redraws. setDrawables relies on this.
            setImageDrawable(drawable)
            field = value
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CurrencyIndicatorElement)
        try {
            activeDrawable = getDrawable(
                attributes.getResourceId(
                    R.styleable.CurrencyIndicatorElement_selectedDrawable,
                    R.drawable.icon_currency_ruble_active_white_32dp
                )
            )
            inactiveDrawable = getDrawable(
                attributes.getResourceId(
                    R.styleable.CurrencyIndicatorElement_deselectedDrawable,
                    R.drawable.icon_currency_ruble_inactive_white_32dp
                )
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if a drawable lookup throws.
            attributes.recycle()
        }

        // The field already defaults to false, but only the setter shows an image, so the inactive
        // drawable would not appear without this call.
        isActive = false
    }

    public fun setDrawables(
        drawables: CurrencyIndicator,
        activeColor: Int? = null,
        inactiveColor: Int? = null
    ) {
        // Tinted drawable falls back to the plain one when it can't be obtained
        activeDrawable = activeColor?.let { getDrawableWithTint(drawables.active, it) }
            ?: getDrawable(drawables.active)

        inactiveDrawable = inactiveColor?.let { getDrawableWithTint(drawables.inactive, it) }
            ?: getDrawable(drawables.inactive)

        // Self-assignment runs the setter, which shows whichever new drawable matches the current
        // state.
        isActive = isActive
    }

    /**
     * Drawable resource ids for the active and inactive images.
     */
    public data class CurrencyIndicator(
        @DrawableRes val active: Int,
        @DrawableRes val inactive: Int
    )
}
