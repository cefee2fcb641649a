/*
 * Shows a plain text header row in an Epoxy list, writing the title prop straight into the
 * inflated header layout.
 */
package com.zalsavel.feature.payments.operations.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.payments.operations.databinding.ItemMonthTransactionsHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PaymentOperationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is created once at construction, so setTitle can write to the header text on
     * every rebind without looking the view up again.
     */
    private val binding = inflate<ItemMonthTransactionsHeaderBinding>(true)

    @ModelProp
    fun setTitle(title: String) {
        binding.textTransactionsMonthName.text = title
    }
}
