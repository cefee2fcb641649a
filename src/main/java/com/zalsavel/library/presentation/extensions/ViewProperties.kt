/*
 * Provides android.util.Property objects for reading and writing a view's background color and its
 * top margin.
 */
package com.zalsavel.library.presentation.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Property
import android.view.View
import android.view.ViewGroup

object ViewProperties {

    @JvmField
    val BACKGROUND =
        object : Property<View, Int>(Int::class.javaObjectType, "backgroundColor") {

            override fun get(view: View): Int {
                // Any background that is not a plain ColorDrawable reads as transparent.
                val background = view.background as? ColorDrawable
                return background?.color ?: Color.TRANSPARENT
            }

            override fun set(view: View, value: Int) {
                view.setBackgroundColor(value)
            }
        }

    @JvmField
    val MARGIN_TOP =
        object : Property<View, Int>(Int::class.javaObjectType, "topMargin") {

            // Yields null when the layout params don't carry margins.
            override fun get(view: View): Int? =
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin

            override fun set(view: View, value: Int?) {
                // A view whose layout params have no margins is left unchanged.
                val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                if (value != null) layoutParams::topMargin.set(value)
                // Assigning the params back to the view makes it apply the changed margin.
                view.layoutParams = layoutParams
            }
        }
}
