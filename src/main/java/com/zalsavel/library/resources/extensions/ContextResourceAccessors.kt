package com.zalsavel.library.resources.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

/**
 * Converts pixels (`px`) to density-independent pixels (`dp`).
 *
 * @return result rounded to nearest `Int`
 */
fun Context.pxToDp(value: Number): Int =
    pxToDpPrecisely(value).roundToInt()

/**
 * Converts pixels (`px`) to density-independent pixels (`dp`).
 *
 * @return unrounded result
 */
fun Context.pxToDpPrecisely(value: Number): Float =
    value.toFloat() / resources.displayMetrics.density

/**
 * Converts density-independent pixels (`dp`) to pixels (`px`).
 *
 * @return result rounded to nearest `Int`
 */
fun Context.dpToPx(value: Number): Int =
    dpToPxPrecisely(value).roundToInt()

/**
 * Converts density-independent pixels (`dp`) to pixels (`px`).
 *
 * @return unrounded result
 */
fun Context.dpToPxPrecisely(value: Number): Float =
    value.toFloat() * resources.displayMetrics.density

/**
 * Converts scale-independent pixels (`sp`) to pixels (`px`).
 *
 * @return result rounded to nearest `Int`
 */
fun Context.spToPx(value: Number): Int =
    spToPxPrecisely(value).roundToInt()

/**
 * Converts scale-independent pixels (`sp`) to pixels (`px`).
 *
 * @return unrounded result
 */
fun Context.spToPxPrecisely(value: Number): Float =
    value.toFloat() * resources.displayMetrics.scaledDensity

/**
 * Returns the float associated with the given resource [id].
 */
fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

/**
 * Returns a color associated with a particular resource ID
 * and styled for the current theme.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(this, colorResId)

/**
 * Returns the color associated with the given [attrColor] in [Theme] styled for the current theme.
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int? {
    // The attribute is first turned into a resource id and the color is then loaded by that id; a
    // literal color in the theme is used directly. null means the attribute did not resolve to a color.
    val value = resolveAttribute(attrColor) ?: return null
    if (value.resourceId != 0) return getColorCompat(value.resourceId)
    return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) value.data else null
}

/**
 * Returns the [ColorRes] associated with the given [attrColor] in [Theme] styled for the current theme.
 */
@ColorRes
fun Context.getColorResFromAttr(@AttrRes attrColor: Int): Int? {
    // This returns the raw resource id without checking that it names a color.
    return getResourceIdFromAttr(attrColor)
}

/**
 * Returns a [ColorStateList] associated with a particular resource ID
 * and styled for the current theme.
 */
fun Context.getColorStateListCompat(@ColorRes colorResId: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, colorResId)

/**
 * Returns the [ColorStateList] associated with the given [attrColor] in [Theme] styled for the current theme.
 */
fun Context.getColorStateListFromAttr(@AttrRes attrColor: Int): ColorStateList? {
    // The attribute resolves to the same id as in getColorResFromAttr, so one attribute serves
    // both the single color and the state-list accessors.
    val value = resolveAttribute(attrColor) ?: return null
    if (value.resourceId != 0) return getColorStateListCompat(value.resourceId)
    return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) ColorStateList.valueOf(value.data) else null
}

/**
 * Returns a drawable object associated with a particular resource ID
 * and styled for the current theme.
 */
fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/**
 * Returns the [Drawable] associated with the given [attr] in [Theme] styled for the current theme.
 */
fun Context.getDrawableFromAttr(@AttrRes attr: Int): Drawable? {
    return getDrawableResFromAttr(attr)?.let(this::getDrawableCompat)
}

/**
 * Returns the [DrawableRes] associated with the given [attribute] in [Theme] styled for the current theme.
 */
@DrawableRes
fun Context.getDrawableResFromAttr(@AttrRes attribute: Int): Int? {
    return getResourceIdFromAttr(attribute)
}

/**
 * Returns a drawable object associated with a particular resource ID
 * and styled with given [tintColor] for the current theme.
 */
fun Context.getDrawableWithTint(
    @DrawableRes drawableRes: Int,
    @ColorInt tintColor: Int
): Drawable? {
    // A missing drawable skips tinting, and the null is passed on.
    return getDrawableCompat(drawableRes)?.withTint(tintColor)
}

/**
 * Returns a drawable object associated with a particular resource ID
 * and styled with given [tintList] for the current theme.
 */
fun Context.getDrawableWithTintList(
    @DrawableRes drawableRes: Int,
    tintList: ColorStateList
): Drawable? {
    return getDrawableCompat(drawableRes)?.withTintList(tintList)
}

/**
 * Returns a drawable object associated with a particular resource ID
 * and styled with given [tintListRes] for the current theme. If [tintListRes]
 * cannot be resolved to [ColorStateList], drawable is not styled and [tintListRes]
 * is ignored.
 */
fun Context.getDrawableWithTintListRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintListRes: Int
): Drawable? {
    // The tint list is resolved first. If it is null, the untinted drawable is returned instead,
    // so a null result here means the drawable itself was not found.
    return getColorStateListCompat(tintListRes)
        ?.let { tintList ->
            getDrawableWithTintList(
                drawableRes = drawableRes,
                tintList = tintList
            )
        }
        ?: getDrawableCompat(drawableRes)
}

/**
 * Returns a drawable object associated with a particular resource ID
 * and styled with given [tintColorRes] for the current theme. If [tintColorRes] is 0
 * drawable is not styled and [tintColorRes] is ignored.
 */
fun Context.getDrawableWithTintRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintColorRes: Int
): Drawable? {
    // 0 is never a valid resource id and serves as the "no tint" value. Any other id goes to
    // getColorCompat, which requires the color to exist.
    if (tintColorRes == 0)
        return getDrawableCompat(drawableRes)

    return getDrawableWithTint(
        drawableRes = drawableRes,
        tintColor = getColorCompat(tintColorRes)
    )
}

/**
 * Resolves given [attributeResId] from current theme.
 * @return resolved [TypedValue] or `null` if attribute can not be resolved
 * @see android.content.res.Resources.Theme.resolveAttribute
 */
fun Context.resolveAttribute(
    @AttrRes attributeResId: Int
): TypedValue? =
    TypedValue().takeIf {
        // Passing true follows references to the final value. takeIf yields null when the theme
        // does not define the attribute, and each call fills a fresh TypedValue.
        theme.resolveAttribute(
            attributeResId,
            it,
            true
        )
    }

/**
 * Returns resource id from given [attr] resolved from current theme.
 * @return resource id or `null` if attribute can not be resolved
 */
fun Context.getResourceIdFromAttr(@AttrRes attr: Int): Int? =
    resolveAttribute(attr)?.resourceId

/**
 * requireNotNull throws IllegalArgumentException when the attribute is not defined in the theme.
 */
@ColorInt
fun Context.requireColorFromAttr(@AttrRes attrColor: Int): Int =
    requireNotNull(getColorFromAttr(attrColor))

@ColorRes
fun Context.requireColorResFromAttr(@AttrRes attrColor: Int): Int =
    requireNotNull(getColorResFromAttr(attrColor))

fun Context.requireColorStateListCompat(@ColorRes colorResId: Int): ColorStateList =
    requireNotNull(getColorStateListCompat(colorResId))

fun Context.requireColorStateListFromAttr(@AttrRes attrColor: Int): ColorStateList =
    requireNotNull(getColorStateListFromAttr(attrColor))

fun Context.requireDrawableCompat(@DrawableRes resId: Int): Drawable =
    requireNotNull(getDrawableCompat(resId))

/**
 * Both steps must succeed. An unresolved attribute fails first, and a missing drawable for the
 * resolved id fails second.
 */
fun Context.requireDrawableFromAttr(@AttrRes attr: Int): Drawable =
    requireDrawableCompat(requireDrawableResFromAttr(attr))

@DrawableRes
fun Context.requireDrawableResFromAttr(@AttrRes attribute: Int): Int =
    requireNotNull(getResourceIdFromAttr(attribute))

fun Context.requireDrawableWithTint(
    @DrawableRes drawableRes: Int,
    @ColorInt tintColor: Int
): Drawable = requireNotNull(getDrawableWithTint(drawableRes, tintColor))

fun Context.requireDrawableWithTintList(
    @DrawableRes drawableRes: Int,
    tintList: ColorStateList
): Drawable = requireNotNull(getDrawableWithTintList(drawableRes, tintList))

/**
 * A missing tint list falls back to the untinted drawable, so this throws only when the drawable
 * is missing.
 */
fun Context.requireDrawableWithTintListRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintListRes: Int
): Drawable = requireNotNull(getDrawableWithTintListRes(drawableRes, tintListRes))

/**
 * A tint id of 0 yields the untinted drawable, so this throws only when the drawable is missing.
 */
fun Context.requireDrawableWithTintRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintColorRes: Int
): Drawable = requireNotNull(getDrawableWithTintRes(drawableRes, tintColorRes))

/**
 * This throws IllegalArgumentException when the attribute cannot be resolved from the current
 * theme.
 */
fun Context.requireResourceIdFromAttr(@AttrRes attr: Int): Int =
    requireNotNull(getResourceIdFromAttr(attr))
