/*
 * Vertical error block with a retry button, used as a plain view rather than an Epoxy model;
 * callers register the retry action through setRetryListener, and taps forward to it.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsErrorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class AutopaymentsErrorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewAutopaymentsErrorBinding>(LayoutInflater.from(context), this, true)

    private var retryListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL

        binding.retryButton.setOnSingleClickListener {
            retryListener?.invoke()
        }
    }

    // Passing null detaches the action, after which taps on retry do nothing.
    fun setRetryListener(listener: (() -> Unit)?) {
        retryListener = listener
    }
}
