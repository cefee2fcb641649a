/*
 * Paints a divider drawable below the attached children of the list, as tall as the drawable's
 * intrinsic height.
 */
package com.zalsavel.feature.servicesearch.presentation.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under every found service but the last one.
 */
class ServiceSearchDecorator(private val drawable: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Stops before the last attached child, so with zero or one child nothing is drawn.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            // The divider spans the list width inside its horizontal padding.
            drawable.setBounds(
                parent.paddingLeft,
                child.bottom,
                parent.width - parent.paddingRight,
                child.bottom + drawable.intrinsicHeight
            )
            drawable.draw(canvas)
        }
    }
}
