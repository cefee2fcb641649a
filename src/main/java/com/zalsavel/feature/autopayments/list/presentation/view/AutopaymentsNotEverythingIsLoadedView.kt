/*
 * An Epoxy model view that inflates its layout into itself and forwards a tap anywhere on the root
 * to clickListener.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsNotEverythingIsLoadedBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * Row that says one kind of autopayments did not load; a tap asks to load it again.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AutopaymentsNotEverythingIsLoadedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflated with attachToParent true, so the layout becomes a child of this FrameLayout.
        // The tap reads clickListener at that moment, so a value set later still takes effect, and
        // a null one makes the tap do nothing.
        ViewAutopaymentsNotEverythingIsLoadedBinding.inflate(LayoutInflater.from(context), this, true)
            .root.setOnSingleClickListener { clickListener?.invoke() }
    }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
}
