/*
 * Hosts two tabbed pages of the currency exchange feature: an exchange page built from this
 * fragment's navigation arguments, and an order sections page. Before view setup, installScope
 * opens the screen's DI scope. onViewCreated then applies insets, sets up the toolbar and fills a
 * ViewPager whose tab titles follow the same order as the page list.
 */
package com.zalsavel.feature.currencyexchange.root.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.BaseFragmentStateAdapter
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.currencyexchange.main.presentation.CurrencyExchangeFragment
import com.zalsavel.feature.currencyexchange.root.di.CurrencyExchangeRootScope
import com.zalsavel.feature.currencyexchange.ordersections.presentation.CurrencyExchangeOrderSectionsFragment
import com.zalsavel.feature.databinding.FragmentCurrencyExchangeRootBinding
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CurrencyExchangeRootFragment @Inject constructor(private val scope: CurrencyExchangeRootScope) :
    BaseFragment(R.layout.fragment_currency_exchange_root) {

    private val binding by viewBinding<FragmentCurrencyExchangeRootBinding>()

    /**
     * Delegates to the scope helper, which opens a sub-scope that lives as long as this fragment.
     */
    override fun installScope() {
        scope.install(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addVerticalSystemWindowInsets()

        initViews()
    }

    /**
     * Parsed lazily from the fragment's arguments through the generated fromBundle on first read,
     * so a missing required key throws at that point.
     */
    override val navigationArguments: CurrencyExchangeRootFragmentArgs by navArgs()

    private fun initViews() {
        binding.root.addTopSystemWindowInset()
        setLightStatusBarIcon()
        binding.toolbar.init(
            getString(R.string.currency_exchange_title),
            R.drawable.icon_back,
            getColor(R.color.black)
        )
        setupViewPager()
    }

    private fun setupViewPager() {
        // Order matters: index 0 is the exchange page and index 1 the orders page, matching the
        // tab title list below.
        val fragments: MutableList<BaseFragment> = ArrayList()

        fragments.apply {
            // The navigation arguments go to the exchange page unchanged; moneyOperationId is
            // passed as is.
            add(
                CurrencyExchangeFragment.newInstance(
                    parentScope = scope.parentScope,
                    sourceId = navigationArguments.sourceId,
                    destinationId = navigationArguments.destinationId,
                    moneyOperationId = navigationArguments.moneyOperationId,
                    amount = navigationArguments.amount,
                    resultBackNavigation = navigationArguments.resultBackNavigation
                )
            )
            // Like the exchange page, it receives the parent scope rather than the sub-scope
            // opened in install.
            add(
                CurrencyExchangeOrderSectionsFragment.newInstance(scope.parentScope)
            )
        }

        with(binding.pager) {
            adapter = BaseFragmentStateAdapter(this@CurrencyExchangeRootFragment, fragments)
            // Tab titles are paired with pages by position, so adding a page needs a matching
            // string in this list.
            setupWithTabLayout(
                binding.tabs,
                listOf(
                    R.string.currency_exchange_tab_title_exchange,
                    R.string.currency_exchange_tab_title_orders
                )
            )
        }
    }
}
