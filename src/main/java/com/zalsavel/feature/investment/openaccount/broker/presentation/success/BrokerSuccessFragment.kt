/*
 * Shows the screen that follows a successful broker account opening. installScope pulls the view
 * model from the scope, and this must happen before onViewCreated runs initViews, which wires
 * every button to the view model. The close button and the go-to-money text share one action, and
 * the suggestion list is filled once from the view model's static map.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentBrokerSuccessBinding
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openAppPage
import javax.inject.Inject

internal class BrokerSuccessFragment @Inject constructor(
    private val scope: BrokerSuccessScope
) : BaseFragment(R.layout.fragment_broker_success) {

    private val binding by ViewBindingDelegate(this, FragmentBrokerSuccessBinding::class) { view }

    /**
     * Set only inside installScope. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BrokerSuccessViewModel

    private fun initViews() {
        binding.buttonClose.setOnSingleClickListener(viewModel::closeRequested)
        binding.textGoToMyMoney.setOnSingleClickListener(viewModel::closeRequested)
        binding.buttonSayThanks.setOnSingleClickListener(viewModel::pushSayThanks)

        // Analytics is sent before the store page opens, so it is recorded even if leaving the app
        // interrupts the flow.
        binding.buttonDownloadBrokerApp.setOnSingleClickListener {
            viewModel.analyticsDownloadAppRequested()
            openAppPage("ru.openbroker.app")
        }

        // A new controller is built each time the view is created. Its data is set once because
        // the list never changes.
        binding.listSuggestion.setController(
            BrokerSuccessEpoxyController(
                titleText = getString(R.string.broker_account_success_suggestion_title)
            ).apply {
                setData(viewModel.getSuggestionResMap())
            }
        )
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BrokerSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the top system inset so the content does not sit under the status bar.
        binding.root.addTopSystemWindowInset()
        initViews()
    }
}
