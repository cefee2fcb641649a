/*
 * Resolves DrawableResource values from a Fragment's or View's context and turns ints and
 * drawables into them. Every null drawable maps to one shared EMPTY instance.
 */
@file:JvmName("DrawableResourceKt")

package com.zalsavel.library.resources

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment

/**
 * requireContext() throws when the fragment has no context.
 */
fun Fragment.getDrawable(resource: DrawableResource): Drawable? =
    resource.toDrawable(requireContext())

fun View.getDrawable(resource: DrawableResource): Drawable? =
    resource.toDrawable(context)

private val EMPTY_RESOURCE = DrawableResource.fromDrawable(null)

val DrawableResource.Companion.EMPTY: DrawableResource
    get() = EMPTY_RESOURCE

fun Int.toDrawableResourceRes(): DrawableResource =
    DrawableResource.fromRes(this)

fun Int.toDrawableResourceAttr(): DrawableResource =
    DrawableResource.fromAttr(this)

fun Drawable?.toDrawableResource(): DrawableResource =
    this?.let { DrawableResource.fromDrawable(it) } ?: DrawableResource.EMPTY
