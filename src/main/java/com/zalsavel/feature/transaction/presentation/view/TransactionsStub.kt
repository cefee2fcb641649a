/*
 * Vertical LinearLayout that inflates its stub layout into itself during construction and exposes
 * that binding. The Epoxy annotation generates a model for it, sized to match width and wrap
 * height.
 */
package com.zalsavel.feature.transaction.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.transaction.databinding.ViewTransactionsStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TransactionsStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewTransactionsStubBinding = inflate(
        ViewTransactionsStubBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true
    )

    init {
        orientation = VERTICAL
    }
}
