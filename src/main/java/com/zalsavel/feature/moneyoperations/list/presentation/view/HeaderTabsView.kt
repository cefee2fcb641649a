/*
 * Shows a fixed set of three tabs for templates, invoices and autopayments, each with a custom
 * title view. A click on a tab reports that tab's hard-coded index through clickListener.
 * Selection is applied only through setSelectedTab, and setNewInvoicesCount writes a badge count
 * into the invoices tab's custom view.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.ViewHeaderTabsBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * Вьюшка - табы для аппбара
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
internal class HeaderTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var clickListener: ((Int) -> Unit)? = null

    /**
     * Initialized before the init block because Kotlin runs property initializers and init blocks
     * in declaration order, and init already uses binding.
     */
    private val binding = inflate<ViewHeaderTabsBinding>()

    init {
        // getTabAt returns null when the inflated layout has no such tab, and this block is then
        // skipped; the three tabs must come from the layout itself.
        binding.tabs.getTabAt(0)?.let { templatesTab ->
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.layout_money_operation_tab, null) as? LinearLayout
            customView?.findViewById<TextView>(R.id.text_header)
                ?.setText(R.string.money_operations_tab_item_templates)
            templatesTab.setCustomView(customView)
            // The callback always receives 0 for this tab, matching the index used by
            // setSelectedTab.
            templatesTab.view.setOnSingleClickListener { clickListener?.invoke(0) }
        }
        binding.tabs.getTabAt(1)?.let { invoicesTab ->
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.layout_money_operation_tab, null) as? LinearLayout
            customView?.findViewById<TextView>(R.id.text_header)
                ?.setText(R.string.money_operations_tab_item_invoices)
            invoicesTab.setCustomView(customView)
            invoicesTab.view.setOnSingleClickListener { clickListener?.invoke(1) }
        }
        binding.tabs.getTabAt(2)?.let { autopaymentsTab ->
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.layout_money_operation_tab, null) as? LinearLayout
            customView?.findViewById<TextView>(R.id.text_header)
                ?.setText(R.string.money_operations_tab_item_autopayments)
            autopaymentsTab.setCustomView(customView)
            autopaymentsTab.view.setOnSingleClickListener { clickListener?.invoke(2) }
        }
    }

    @ModelProp
    fun setSelectedTab(selectedTab: Int) {
        // Indices match those sent by clickListener: 0 templates, 1 invoices, 2 autopayments.
        val tab = binding.tabs.getTabAt(selectedTab)
        binding.tabs.selectTab(tab)
    }

    @ModelProp
    fun setNewInvoicesCount(newInvoicesCount: Int) {
        // A count of 0 becomes null and 4 becomes "4"; nothing happens if the invoices tab or its
        // custom view is absent.
        binding.tabs.getTabAt(1)?.customView?.findViewById<TextView>(
            R.id.text_new_items
        )?.setNonNullOrHide(newInvoicesCount.takeIf { it != 0 }?.toString())
    }
}
