/*
 * Immutable view state for one product picker row: text, an optional icon, a trailing decoration
 * and a clickable flag. Each icon variant carries an IconShape that maps to shadow and shape
 * drawables, and every variant also exposes an optional shape color through TintedShapeIcon.
 */
package com.zalsavel.uicomponent.selector

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.zalsavel.uicomponent.R

/**
 * When clickable is not passed, its default depends on decoration, so a row with a Lock decoration
 * is not clickable.
 */
data class ProductPickerItemViewState(
    val id: String,
    val title: String,
    val titlePostfix: String? = null,
    val subtitle: String? = null,
    val icon: Icon? = null,
    val decoration: Decoration = Decoration.Unspecified,
    val clickable: Boolean = decoration !is Decoration.Lock,
) {

    sealed class Decoration {
        object Unspecified : Decoration()
        object Lock : Decoration()
        data class Arrow(val isRotated: Boolean = false) : Decoration()
    }

    sealed class Icon {

        /**
         * The default shape differs by variant: Url defaults to SQUARE, while Resource and Symbol
         * default to ROUND.
         */
        abstract val shape: IconShape

        data class Resource(
            @DrawableRes val value: Int,
            @ColorInt override val shapeColorInt: Int? = null,
            val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
            val paddingDp: Int = 4,
            override val shape: IconShape = IconShape.ROUND
        ) : Icon(), TintedShapeIcon

        data class Url(
            val value: String,
            @DrawableRes val placeholderRes: Int = 0,
            @DrawableRes val errorRes: Int = 0,
            @ColorInt override val shapeColorInt: Int? = null,
            override val shape: IconShape = IconShape.SQUARE
        ) : Icon(), TintedShapeIcon

        data class Symbol(
            val value: String,
            @ColorInt override val shapeColorInt: Int? = null,
            override val shape: IconShape = IconShape.ROUND
        ) : Icon(), TintedShapeIcon
    }

    interface TintedShapeIcon {
        val shapeColorInt: Int?
    }

    /**
     * TRANSPARENT and TRANSPARENT_BIG_ICON keep both ids at 0, so they supply no shadow or shape
     * drawable resource.
     */
    enum class IconShape(@DrawableRes val shadowResId: Int = 0, @DrawableRes val shapeResId: Int = 0) {
        SQUARE(R.drawable.product_picker_item_square_shadow, R.drawable.product_picker_item_square_shape),
        ROUND(R.drawable.icon_round_shadow, R.drawable.product_picker_item_round_shape),
        TRANSPARENT,
        TRANSPARENT_BIG_ICON,
    }

}
