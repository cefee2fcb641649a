/*
 * A vertical LinearLayout that inflates the stub layout into itself and centres its content
 * vertically.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsStubBinding

/**
 * Shown when the client has no autopayments.
 */
class AutopaymentsStubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ViewAutopaymentsStubBinding.inflate(LayoutInflater.from(context), this)
        // Set in code after inflation, so this view's orientation and gravity do not depend on
        // attributes from the layout file or the caller.
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
