/*
 * Resolves colour and drawable resources through the fragment's context. Both calls use
 * requireContext, which throws IllegalStateException when the fragment is not attached, so call
 * them only while it is attached.
 */
package com.zalsavel.legacy.app.utils.view

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getColor(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(requireContext(), colorResId)

fun Fragment.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    AppCompatResources.getDrawable(requireContext(), drawableRes)
