/*
 * Shows a fixed empty-state row in an Epoxy list; it takes no props, and once constructed it
 * always shows the same image in its inflated layout.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.databinding.ViewAttachedCardTransactionStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class AttachedCardTransactionStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, unlike the bindings in the sibling views, so callers can reach the stub's child
     * views directly.
     */
    val binding =
        ViewAttachedCardTransactionStubBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.transactionStubIcon.setImageResource(R.drawable.image_empty_products)
    }
}
