/*
 * Broker-account version of the shared email entry screen, the first of five steps. It wires its
 * view model through the injected scope and gives the toolbar the broker title.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerEnterEmailScope
import com.zalsavel.feature.investment.openaccount.common.presentation.enteremail.InvestmentEnterEmailFragment
import javax.inject.Inject

internal class BrokerEnterEmailFragment @Inject constructor(
    private val enterEmailScope: BrokerEnterEmailScope
) : InvestmentEnterEmailFragment() {

    override lateinit var viewModel: BrokerEnterEmailViewModel

    override fun installScope() {
        // viewModel is assigned only inside this block. Reading the lateinit property before
        // installScope runs throws.
        enterEmailScope.install(this) {
            viewModel = getInstance(BrokerEnterEmailViewModel::class.java, null)
        }
    }

    override val toolbarTitle: String get() = getString(R.string.open_broker_account_title)

    override val screenCount: Int get() = 5

    override val screenNumber: Int get() = 1
}
