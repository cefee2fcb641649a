/*
 * Abstract screen that explains how to change personal data for an investment account and offers a
 * link to the web version and a way to open the office map. Subclasses supply the description
 * resource, the web URL, the toolbar title and the view model. onViewCreated subscribes to the
 * view model's eventsQueue, then sets up insets, the toolbar and click handlers, each of which
 * forwards to the view model: closing the screen or opening the map.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.changedata

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentAccountChangeDataBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor

abstract class InvestmentChangePersonalDataFragment
    : BaseFragment(R.layout.fragment_investment_account_change_data) {

    // The binding is built from the fragment's view, so it is only usable while that view exists.
    private val binding: FragmentInvestmentAccountChangeDataBinding by ViewBindingDelegate(
        this,
        FragmentInvestmentAccountChangeDataBinding::class
    ) { view }

    // The string resource is formatted with openWebVersionUrl as its argument, so it needs a
    // matching placeholder.
    protected abstract val changeDataDescriptionResId: Int
    protected abstract val openWebVersionUrl: String
    protected abstract val toolbarTitle: String

    protected abstract val viewModel: InvestmentChangePersonalDataViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View model events such as ShowError reach onEvent through this subscription.
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            root.addBottomSystemWindowInset()
            toolbar.addTopSystemWindowInset()
            toolbar.init(
                title = toolbarTitle,
                iconRes = R.drawable.icon_close,
                tintColor = getColor(R.color.white),
                onNavigationClick = viewModel::closeRequested
            )
            // Links in the formatted HTML open through openUrl instead of default link handling.
            textDescription.setTextWithHtmlLinks(getString(changeDataDescriptionResId,
                openWebVersionUrl), onClick = {
                openUrl(it)
            })
            // The arrow and the "go to map" text trigger the same action.
            imageArrowBottom.setOnClickListener {
                viewModel.openMapRequested()
            }
            textGoToMap.setOnClickListener {
                viewModel.openMapRequested()
            }
        }
    }
}
