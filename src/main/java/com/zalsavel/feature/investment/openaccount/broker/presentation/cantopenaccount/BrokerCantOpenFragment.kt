/*
 * Shows the screen telling the user a broker account cannot be opened, and sends each of its three
 * controls to the products screen. The injected scope supplies the view model in installScope.
 * Once the view exists, initViews sets up the toolbar close icon, the bottom arrow and the money
 * link, and all three call the view model's single close request.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentBrokerAccountCantOpenBinding
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerCantOpenDataScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class BrokerCantOpenFragment @Inject constructor(
    private val scope: BrokerCantOpenDataScope,
) : BaseFragment(R.layout.fragment_broker_account_cant_open) {

    /**
     * Set only inside installScope. initViews reads it, so installScope must have run before
     * onViewCreated, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BrokerCantOpenViewModel

    private val binding: FragmentBrokerAccountCantOpenBinding by ViewBindingDelegate(
        this,
        FragmentBrokerAccountCantOpenBinding::class,
    ) { view }

    private fun initViews() {
        with(binding) {
            root.addBottomSystemWindowInset()
            toolbar.addTopSystemWindowInset()
            toolbar.init(
                title = getString(R.string.open_broker_account_title),
                titleColor = getColor(R.color.white),
                iconRes = R.drawable.icon_close,
                onNavigationClick = viewModel::closeRequested,
            )
            // The arrow and the money link have separate handlers, but both end in closeRequested,
            // like the toolbar icon, so all three lead to the same navigation.
            imageArrowBottom.setOnClickListener(this@BrokerCantOpenFragment::onCloseArrowClicked)
            textGoToMoney.setOnClickListener(this@BrokerCantOpenFragment::onGoToMoneyClicked)
        }
    }

    private fun onCloseArrowClicked(view: View) {
        viewModel.closeRequested()
    }

    private fun onGoToMoneyClicked(view: View) {
        viewModel.closeRequested()
    }

    override fun installScope() {
        // Installs this fragment into the scope and takes the view model from it. This is the only
        // place viewModel is assigned.
        scope.install(this) {
            viewModel = getInstance(BrokerCantOpenViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews needs both the binding's view and viewModel, so it runs here, after the view
        // has been created.
        initViews()
    }

}
