package com.zalsavel.library.resources.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Returns a string for resources.
 *
 * @param resId  A string resource
 */
fun View.getString(@StringRes resId: Int): String = context.getString(resId)

/**
 * Formats a string for resources.
 *
 * @param resId  The resource.
 * @param formatArgs The format statement.
 * @return Returns a string formatted with the arguments supplied.
 */
fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

/**
 * Formats the quantity string matching the given count.
 *
 * @param resId  The resource.
 * @param count  The count.
 * @param formatArgs The format statement.
 * @return Returns a string formatted with the arguments supplied.
 */
fun View.getQuantityString(@PluralsRes resId: Int, count: Int, vararg formatArgs: Any): String =
    context.resources.getQuantityString(resId, count, *formatArgs)

/**
 * Retrieve a drawable resource
 *
 * @param drawableRes The resource id of the drawable resource
 * @return the drawable
 */
fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? = context.getDrawableCompat(drawableRes)

/**
 * Retrieve a drawable resource
 *
 * @param drawableRes The resource id of the drawable resource
 * @return the drawable
 */
fun View.requireDrawable(@DrawableRes drawableRes: Int): Drawable = context.requireDrawableCompat(drawableRes)

/**
 * Tries to return a StateList from the [ColorRes] defined by the given reference.
 *
 * @param colorResId The resource id
 * @return The [ColorStateList] if it can be created from the given [colorResId] or `null`
 */
fun View.getColorStateList(@ColorRes colorResId: Int): ColorStateList? = context.getColorStateListCompat(colorResId)

/**
 * Tries to return a StateList from the [ColorRes] defined by the given reference.
 *
 * @param colorResId The resource id
 * @return The [ColorStateList] created from the given [colorResId]
 */
fun View.requireColorStateList(@ColorRes colorResId: Int): ColorStateList =
    context.requireColorStateListCompat(colorResId)

fun View.getDrawableWithTintRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintColorRes: Int
): Drawable? = context.getDrawableWithTintRes(drawableRes, tintColorRes)

/**
 * Same lookup as getDrawableWithTintRes, but the result type is non-null, so callers have no null
 * to handle.
 */
fun View.requireDrawableWithTintRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintColorRes: Int
): Drawable = context.requireDrawableWithTintRes(drawableRes, tintColorRes)

/**
 * tintColor is an already resolved ARGB color int, not a resource ID; use getDrawableWithTintRes
 * when only the ID is at hand. The result type is nullable.
 */
fun View.getDrawableWithTint(
    @DrawableRes drawableRes: Int,
    @ColorInt tintColor: Int
): Drawable? = context.getDrawableWithTint(drawableRes, tintColor)

/**
 * Non-null counterpart of getDrawableWithTint, taking the same ARGB color int.
 */
fun View.requireDrawableWithTint(
    @DrawableRes drawableRes: Int,
    @ColorInt tintColor: Int
): Drawable = context.requireDrawableWithTint(drawableRes, tintColor)

/** Retrieves a drawable tinted with the given [tintList]. */
fun View.getDrawableWithTintList(
    @DrawableRes drawableRes: Int,
    tintList: ColorStateList
): Drawable? = context.getDrawableWithTintList(drawableRes, tintList)

/** Retrieves a drawable tinted with the given [tintList]. */
fun View.requireDrawableWithTintList(
    @DrawableRes drawableRes: Int,
    tintList: ColorStateList
): Drawable = context.requireDrawableWithTintList(drawableRes, tintList)

/** Retrieves a drawable tinted with a color state list resource ID. */
fun View.getDrawableWithTintListRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintListRes: Int
): Drawable? = context.getDrawableWithTintListRes(drawableRes, tintListRes)

/** Retrieves a drawable tinted with a color state list resource ID. */
fun View.requireDrawableWithTintListRes(
    @DrawableRes drawableRes: Int,
    @ColorRes tintListRes: Int
): Drawable = context.requireDrawableWithTintListRes(drawableRes, tintListRes)

/**
 * Scales density-independent pixels (dp) to pixels (px) and keeps the fractional part as a Float.
 * With a density scale of 2, 1.5 dp gives 3.0 px. Use dpToPx when a whole Int is needed. The scale
 * comes from this view's context, so two views with different contexts can give different results.
 */
fun View.dpToPxPrecisely(value: Number): Float =
    context.dpToPxPrecisely(value)

/** Scales density-independent pixels (dp) to pixels (px). */
fun View.dpToPx(value: Number): Int =
    context.dpToPx(value)

/**
 * Scales pixels (px) to density-independent pixels (dp) and keeps the fractional part as a Float.
 * With a density scale of 2, 3 px gives 1.5 dp. Use pxToDp when a whole Int is needed.
 */
fun View.pxToDpPrecisely(value: Number): Float =
    context.pxToDpPrecisely(value)

/** Scales pixels (px) to density-independent pixels (dp). */
fun View.pxToDp(value: Number): Int =
    context.pxToDp(value)

/** Scales scale density pixels (sp) to pixels (px). */
fun View.spToPxPrecisely(value: Number): Float =
    context.spToPxPrecisely(value)

/** Scales scale density pixels (sp) to pixels (px). */
fun View.spToPx(value: Number): Int =
    context.spToPx(value)

/** @return the [TypedValue] represented by the given [attributeResId], or null when it can't be resolved */
fun View.resolveAttribute(@AttrRes attributeResId: Int): TypedValue? =
    context.resolveAttribute(attributeResId)

/** @return the resource identifier represented by the given [attr], or null when it can't be resolved */
fun View.getResourceIdFromAttr(@AttrRes attr: Int) = context.getResourceIdFromAttr(attr)

/** @return the resource identifier represented by the given [attr], or fails when it can't be resolved */
fun View.requireResourceIdFromAttr(@AttrRes attr: Int) = context.requireResourceIdFromAttr(attr)

/** @return the drawable res represented by the given [attribute] or null when it can't be resolved */
@DrawableRes
fun View.getDrawableResFromAttr(@AttrRes attribute: Int) =
    context.getDrawableResFromAttr(attribute)

/** @return the drawable res represented by the given [attribute] or fails when it can't be resolved */
@DrawableRes
fun View.requireDrawableResFromAttr(@AttrRes attribute: Int) =
    context.requireDrawableResFromAttr(attribute)

/* Drawables */

/** @return the drawable represented by the given [attr] or null when it can't be resolved */
fun View.getDrawableFromAttr(@AttrRes attr: Int) = context.getDrawableFromAttr(attr)

/** @return the drawable represented by the given [attr] or fails when it can't be resolved */
fun View.requireDrawableFromAttr(@AttrRes attr: Int) = context.requireDrawableFromAttr(attr)

/** @return the color res represented by the given [colorAttr] or null when it can't be resolved */
@ColorRes
fun View.getColorResFromAttr(@AttrRes colorAttr: Int): Int? = context.getColorResFromAttr(colorAttr)

/** @return the color res represented by the given [colorAttr] or fails when it can't be resolved */
@ColorRes
fun View.requireColorResFromAttr(@AttrRes colorAttr: Int): Int = context.requireColorResFromAttr(colorAttr)

/** @return the color represented by the given [colorAttr] or null when it can't be resolved */
@ColorInt
fun View.getColorFromAttr(@AttrRes colorAttr: Int): Int? = context.getColorFromAttr(colorAttr)

/** @return the color represented by the given [colorAttr] or fails when it can't be resolved */
@ColorInt
fun View.requireColorFromAttr(@AttrRes colorAttr: Int): Int = context.requireColorFromAttr(colorAttr)

/** @return the color state list represented by the given [colorAttr] or null when it can't be resolved */
fun View.getColorStateListFromAttr(@AttrRes colorAttr: Int): ColorStateList? =
    context.getColorStateListFromAttr(colorAttr)

/** @return the color state list represented by the given [colorAttr] or fails when it can't be resolved */
fun View.requireColorStateListFromAttr(@AttrRes colorAttr: Int): ColorStateList =
    context.requireColorStateListFromAttr(colorAttr)

/**
 * Returns a color associated with a particular resource ID.
 */
@ColorInt
fun View.getColor(@ColorRes colorResId: Int): Int =
    context.getColorCompat(colorResId)

/** Returns a dimension for a given resource identifier. */
fun View.getDimension(@DimenRes id: Int): Float =
    context.getDimension(id)
