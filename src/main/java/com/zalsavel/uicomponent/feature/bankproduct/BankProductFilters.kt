/*
 * Shows two filter buttons, one for transaction type and one for period. The host sets their
 * titles and click callbacks from outside. The click listeners are wired once in init and forward
 * to whatever callback is assigned at click time.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewBankProductFiltersBinding

class BankProductFilters @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The callback is nullable, and a click while it is unset does nothing because of the safe
     * call in init.
     */
    var onFilterTypeClickListener: (() -> Unit)? = null

    var onFilterPeriodClickListener: (() -> Unit)? = null

    val binding = inflate(ViewBankProductFiltersBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Assigning a title writes it straight to the button text, and the backing field keeps the
     * last value for reads.
     */
    var buttonFilterTypeTitle: String = ""
        set(value) {
            field = value
            binding.buttonFilterTransactionsType.text = value
        }
        get() = field

    var buttonFilterPeriodTitle: String = ""
        set(value) {
            field = value
            binding.buttonFilterTransactionsPeriod.text = value
        }
        get() = field

    /**
     * The listeners read the callback properties only when clicked, so callbacks can be assigned
     * or swapped after construction.
     */
    init{
        binding.buttonFilterTransactionsType.setOnSingleClickListener {
            onFilterTypeClickListener?.invoke()
        }
        binding.buttonFilterTransactionsPeriod.setOnSingleClickListener {
            onFilterPeriodClickListener?.invoke()
        }
    }

}
