/*
 * Draws a horizontal row with a given number of segment views, each given an active or an inactive
 * drawable.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zalsavel.feature.airback.R
import com.zalsavel.library.resources.extensions.getDrawable

internal class AirBackProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Rebuilds the children on every call, so repeated binds don't pile up. For example,
     * viewsAmount 5 with progress 3 gives three active segments and then two inactive ones.
     * Progress 7 is clamped to 5, so all segments are active. Progress -2 is clamped to 0, so all
     * are inactive.
     */
    fun setProgress(@DrawableRes active: Int, @DrawableRes inactive: Int, viewsAmount: Int, progress: Int) {
        val inflater = LayoutInflater.from(context)
        removeAllViews()

        for (i in 1 .. viewsAmount) {
            inflater.inflate(R.layout.view_airback_progress, this, false).apply {
                background = this@AirBackProgressView.getDrawable(if (i <= progress.coerceIn(0..viewsAmount)) active else inactive)
            }.also(::addView)
        }
    }
}
