/*
 * Fragment-side resource helpers that forward every call to the Context returned by
 * requireContext(), so each one throws IllegalStateException when the fragment is not attached.
 * The work itself happens in Context extensions of the same names. The pairs differ only in return
 * type: the get variants return nullable values and the require variants return non-null ones.
 */
package com.zalsavel.library.resources.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.fragment.app.Fragment

/**
 * Returns the resolved ARGB color value of a color resource, not the resource id.
 */
@ColorInt
fun Fragment.getColor(@ColorRes colorResId: Int): Int = requireContext().getColorCompat(colorResId)

/**
 * Resolves a theme attribute to a color value, whereas getColorResFromAttr below yields the color
 * resource id the attribute points to.
 */
@ColorInt
fun Fragment.getColorFromAttr(@AttrRes colorAttrResId: Int): Int? = requireContext().getColorFromAttr(colorAttrResId)

@ColorInt
fun Fragment.requireColorFromAttr(@AttrRes colorAttrResId: Int): Int = requireContext().requireColorFromAttr(colorAttrResId)

@ColorRes
fun Fragment.getColorResFromAttr(@AttrRes colorAttrResId: Int): Int? = requireContext().getColorResFromAttr(colorAttrResId)

@ColorRes
fun Fragment.requireColorResFromAttr(@AttrRes colorAttrResId: Int): Int = requireContext().requireColorResFromAttr(colorAttrResId)

/**
 * Loads the full state list for a color resource, for drawables or views whose color changes with
 * pressed, checked or enabled state.
 */
fun Fragment.getColorStateList(@ColorRes colorResId: Int): ColorStateList? = requireContext().getColorStateListCompat(colorResId)

fun Fragment.requireColorStateList(@ColorRes colorResId: Int): ColorStateList = requireContext().requireColorStateListCompat(colorResId)

fun Fragment.getColorStateListFromAttr(@AttrRes colorAttr: Int): ColorStateList? = requireContext().getColorStateListFromAttr(colorAttr)

fun Fragment.requireColorStateListFromAttr(@AttrRes colorAttr: Int): ColorStateList = requireContext().requireColorStateListFromAttr(colorAttr)

/**
 * Every drawable helper from here on looks up the resource through the attached context, so the
 * theme applied to themed attributes is that context's theme.
 */
fun Fragment.getDrawable(@DrawableRes drawableRes: Int): Drawable? = requireContext().getDrawableCompat(drawableRes)

fun Fragment.requireDrawable(@DrawableRes drawableRes: Int): Drawable = requireContext().requireDrawableCompat(drawableRes)

fun Fragment.getDrawableFromAttr(@AttrRes attr: Int): Drawable? = requireContext().getDrawableFromAttr(attr)

fun Fragment.requireDrawableFromAttr(@AttrRes attr: Int): Drawable =
    requireContext().requireDrawableFromAttr(attr)

@DrawableRes
fun Fragment.getDrawableResFromAttr(@AttrRes attribute: Int): Int? = requireContext().getDrawableResFromAttr(attribute)

@DrawableRes
fun Fragment.requireDrawableResFromAttr(@AttrRes attribute: Int): Int = requireContext().requireDrawableResFromAttr(attribute)

/**
 * Tinting is done by the Context extension; the Drawable.withTint helper in DrawableKt mutates and
 * wraps a drawable before setting its tint.
 */
fun Fragment.getDrawableWithTint(@DrawableRes drawableRes: Int, @ColorInt tintColor: Int): Drawable? =
    requireContext().getDrawableWithTint(drawableRes, tintColor)

fun Fragment.requireDrawableWithTint(@DrawableRes drawableRes: Int, @ColorInt tintColor: Int): Drawable =
    requireContext().requireDrawableWithTint(drawableRes, tintColor)

fun Fragment.getDrawableWithTintList(@DrawableRes drawableRes: Int, tintList: ColorStateList): Drawable? =
    requireContext().getDrawableWithTintList(drawableRes, tintList)

fun Fragment.requireDrawableWithTintList(@DrawableRes drawableRes: Int, tintList: ColorStateList): Drawable =
    requireContext().requireDrawableWithTintList(drawableRes, tintList)

fun Fragment.getDrawableWithTintListRes(@DrawableRes drawableRes: Int, @ColorRes tintListRes: Int): Drawable? =
    requireContext().getDrawableWithTintListRes(drawableRes, tintListRes)

fun Fragment.requireDrawableWithTintListRes(@DrawableRes drawableRes: Int, @ColorRes tintListRes: Int): Drawable =
    requireContext().requireDrawableWithTintListRes(drawableRes, tintListRes)

fun Fragment.getDrawableWithTintRes(@DrawableRes drawableRes: Int, @ColorRes tintColorRes: Int): Drawable? =
    requireContext().getDrawableWithTintRes(drawableRes, tintColorRes)

fun Fragment.requireDrawableWithTintRes(@DrawableRes drawableRes: Int, @ColorRes tintColorRes: Int): Drawable =
    requireContext().requireDrawableWithTintRes(drawableRes, tintColorRes)

/**
 * Returns the resource id an attribute references rather than its resolved value, so the id can be
 * handed to any of the resource loaders above.
 */
fun Fragment.requireResourceIdFromAttr(@AttrRes attr: Int): Int = requireContext().requireResourceIdFromAttr(attr)

fun Fragment.getResourceIdFromAttr(@AttrRes attr: Int): Int? = requireContext().getResourceIdFromAttr(attr)

/**
 * Returns the dimension as a Float in pixels, converted with the context's display metrics.
 */
fun Fragment.getDimension(@DimenRes id: Int): Float = requireContext().getDimension(id)

/**
 * The conversions accept any Number; the variants without Precisely return Int pixel or dp counts,
 * while the Precisely variants return the unrounded Float.
 */
fun Fragment.spToPx(value: Number): Int = requireContext().spToPx(value)

fun Fragment.dpToPx(value: Number): Int = requireContext().dpToPx(value)

fun Fragment.pxToDp(value: Number): Int = requireContext().pxToDp(value)

fun Fragment.spToPxPrecisely(value: Number): Float = requireContext().spToPxPrecisely(value)

fun Fragment.dpToPxPrecisely(value: Number): Float = requireContext().dpToPxPrecisely(value)

fun Fragment.pxToDpPrecisely(value: Number): Float = requireContext().pxToDpPrecisely(value)

/**
 * Returns null when the attribute cannot be resolved in the context's theme, leaving the fallback
 * to the caller.
 */
fun Fragment.resolveAttribute(@AttrRes attributeResId: Int): TypedValue? = requireContext().resolveAttribute(attributeResId)

/**
 * count only selects the plural form under the locale's rules, for example "one" for 1 in English;
 * to show the number itself, it must also be passed in formatArgs, which are spread with * as
 * separate format arguments.
 */
fun Fragment.getQuantityString(@PluralsRes resId: Int, count: Int, vararg formatArgs: Any): String {
    return requireContext().resources.getQuantityString(resId, count, *formatArgs)
}
