/*
 * Draws a fixed "show all banks" row. It reuses the bank item layout, so it lines up with the bank
 * rows in the same list. All of its content is set once in init, and the click callback is its
 * only Epoxy prop.
 */
package com.zalsavel.feature.bankselection.presentation.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.bankselection.R
import com.zalsavel.feature.bankselection.databinding.ItemBenefeciaryBankBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShowAllBanksButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = inflate(
        ItemBenefeciaryBankBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    init {
        val spacing = dpToPx(16)
        setPadding(spacing, spacing, spacing, spacing)
        setBackgroundColor(getColor(R.color.white))
        setSelectableItemBackground()
        clipToPadding = false
        // The selection indicator is hidden because this row has no selected state. The
        // description and client-name views are never set here, so they keep their layout
        // defaults.
        binding.imageSelectionIndicator.isGone = true
        binding.textBankName.text = getString(R.string.beneficiary_bank_show_all)
        binding.imageBankLogo.setImageDrawable(context.getDrawable(R.drawable.icon_all_banks))
    }

    @CallbackProp
    fun setSelectionListener(listener: (() -> Unit)?) {
        // Unlike bank rows, clicks go through setOnSingleClickListener. A null listener still
        // installs a handler that does nothing.
        binding.root.setOnSingleClickListener {
            listener?.invoke()
        }
    }
}
