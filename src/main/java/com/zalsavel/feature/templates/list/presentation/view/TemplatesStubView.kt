/*
 * Stub view that inflates view_templates_stub into itself as a vertical LinearLayout, centring its
 * children vertically.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalsavel.feature.templates.R

internal class TemplatesStubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_templates_stub, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // These params are set in init, so they apply when the view is added without params of its
        // own; params passed to addView replace them.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

}
