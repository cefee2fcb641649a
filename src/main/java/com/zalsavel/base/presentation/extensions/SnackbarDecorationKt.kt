/*
 * Applies colours and elevation to a Snackbar's own layout, message and action views and returns
 * the same Snackbar, so the call can be chained before show().
 */
package com.zalsavel.base.presentation.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.base.presentation.R
import com.zalsavel.library.resources.extensions.getColor

/**
Utility function to configure color resources and elevation values of a Snackbar.
*/
inline fun Snackbar.decorate(
    @ColorRes backgroundId: Int,
    @ColorRes textColorId: Int,
    elevation: Float
): Snackbar {
    with(view as Snackbar.SnackbarLayout) {
        ViewCompat.setElevation(view, elevation)
        setBackgroundColor(getColor(backgroundId))
        with(findViewById<TextView>(R.id.snackbar_text)) {
            setTextColor(getColor(textColorId))
            // With unlimited lines and no ellipsis, long messages wrap in full instead of being
            // cut off.
            maxLines = Integer.MAX_VALUE
            ellipsize = null
        }
        // The action view gets the same text colour as the message.
        with(findViewById<View>(R.id.snackbar_action) as TextView) {
            setTextColor(getColor(textColorId))
        }
    }
    return this
}
