/*
 * Hosts a pager whose pages come from BankProductActionsAdapter, and ties it to an external
 * TabLayout. The setters pass action lists, info blocks, load state and listeners straight through
 * to the adapter. To link tabs, call setupWithTabLayout first and then attachMediator, since
 * attaching does nothing until a mediator exists. A tab tap moves the pager and reports a
 * ProductTabType. The badge list is shared with the tab-building strategy, and updateTabBadges
 * refreshes the adapter so the auto-refreshing mediator rebuilds the tabs with the new dots.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.contains
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewBankProductActionsBinding
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import com.zalsavel.uicomponent.feature.bankproduct.entity.InfoBlockUiEntity

class BankProductActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called only for tab positions equal to the INFO or SETTING index; any other position is
     * ignored.
     */
    var tabSelectedListener: ((ProductTabType) -> Unit)? = null

    private val binding: ViewBankProductActionsBinding =
        inflate(ViewBankProductActionsBinding::class, LayoutInflater.from(context), this, true)

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val adapter = BankProductActionsAdapter()

    /**
     * Indexed by tab position, so only positions 0 (info) and 1 (settings) have titles; a third
     * tab would throw IndexOutOfBoundsException here.
     */
    private val titles by androidLazy {
        listOf(
            R.string.bank_product_actions_info_title,
            R.string.bank_product_actions_settings_title
        )
    }

    /**
     * Read by the tab strategy each time tabs are built; only updateTabBadges changes it.
     */
    private val tabBadges = mutableListOf<ProductTabType>()

    private val defaultTabConfigurationStrategy :TabLayoutMediator.TabConfigurationStrategy by androidLazy {
        // Inflates a custom tab view per position; for example, if the badges hold a type whose
        // index is 1, the settings tab shows its dot and the info tab hides it.
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                FrameLayout.inflate(context, R.layout.view_bank_product_actions_tab, null).apply {
                    findViewById<TextView>(R.id.text_name).setText(titles[position])
                    findViewById<View>(R.id.icon_dot).visibility =
                        if (tabBadges.contains { it.index == position }) View.VISIBLE else View.GONE
                }.also {
                    tab.customView = it
                }
                    .also { tab.setContentDescription(R.string.content_desc_view_bank_product_actions_tab) }
        }
    }

    private val onTabSelectedListener by androidLazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Jumps without animation so the pager follows the tapped tab at once.
                setCurrentItem(tab.position, false)
                val tabType = when (tab.position) {
                    ProductTabType.INFO.index -> ProductTabType.INFO
                    ProductTabType.SETTING.index -> ProductTabType.SETTING
                    else -> null
                }
                tabType?.let { tabSelectedListener?.invoke(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
    }

    init {
        // Set once all properties, including the adapter, are initialized
        binding.viewPager.adapter = adapter
    }

    /**
     * Does nothing until setupWithTabLayout has stored a mediator.
     */
    fun attachMediator() {
        tabLayoutMediator?.attach()
    }

    /**
     * Returns a new mediator without storing it; with autoRefresh true, the mediator repopulates
     * tabs whenever the adapter's data changes.
     */
    fun createTabLayoutMediator(
        tabLayout: TabLayout,
        tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy = defaultTabConfigurationStrategy,
        autoRefresh: Boolean = true
    ) = TabLayoutMediator(tabLayout, binding.viewPager, autoRefresh, tabConfigurationStrategy)

    fun detachMediator() {
        tabLayoutMediator?.detach()
    }

    fun isUserInputEnabled() = binding.viewPager.isUserInputEnabled

    fun setActionsListener(listener: (BankProductActionUiEntity) -> Unit) {
        adapter.setOnActionClickListener(listener)
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        binding.viewPager.setCurrentItem(item, smoothScroll)
    }

    fun setInfoActions(actions: List<BankProductActionUiEntity>) {
        adapter.setInfoActions(actions)
    }

    fun setInfoBlocks(blocks: List<InfoBlockUiEntity>, fetchInfoBlocksState: LcenState<Unit>) {
        adapter.setInfoBlocks(blocks, fetchInfoBlocksState)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        adapter.setOnRetryListener(listener)
    }

    fun setSettingsActions(actions: List<BankProductActionUiEntity>) {
        adapter.setSettingActions(actions)
    }

    fun setUserInputEnabled(value: Boolean) {
        binding.viewPager.isUserInputEnabled = value
    }

    /**
     * The mediator made here is not attached yet; attachMediator must follow.
     */
    fun setupWithTabLayout(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        tabLayoutMediator = createTabLayoutMediator(tabLayout)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTabBadges(badges: Set<ProductTabType>) {
        // Clearing before adding makes the call a full replacement, so an empty set removes every
        // dot.
        tabBadges.run {
            clear()
            addAll(badges)
        }
        // A full data change makes the auto-refreshing mediator rebuild the tabs, which re-runs
        // the strategy and picks up the new badges.
        adapter.notifyDataSetChanged()
    }
}
