/*
 * Applies ViewSpaces as padding, passing each side through dpToPx first.
 */
@file:JvmName("ViewSpacesKt")

package com.zalsavel.design.kit.entity

import android.view.View
import com.zalsavel.library.resources.extensions.dpToPx

fun View.setPadding(spaces: ViewSpaces) {
    setPadding(dpToPx(spaces.left), dpToPx(spaces.top), dpToPx(spaces.right), dpToPx(spaces.bottom))
}
