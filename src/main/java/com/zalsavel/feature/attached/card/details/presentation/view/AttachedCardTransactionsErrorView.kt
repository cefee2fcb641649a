/*
 * Shows a retry row in an Epoxy list; tapping the retry button, not the whole row, calls the
 * optional clickListener.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.attached.card.databinding.ViewAttachedCardTransactionErrorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class AttachedCardTransactionsErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewAttachedCardTransactionErrorBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lambda reads clickListener when tapped, so it uses whichever callback the model set
        // last and does nothing while that is null.
        binding.retryButton.setOnSingleClickListener { clickListener?.invoke() }
    }

    @CallbackProp
    var clickListener: (() -> Unit)? = null
}
