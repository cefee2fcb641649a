/*
 * Broker-account version of the shared investment documents screen, shown as step 2 of 5. It
 * creates its view model through the injected scope and supplies the toolbar title and the rules
 * text resource that the base fragment reads.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docs

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerDocsScope
import com.zalsavel.feature.investment.openaccount.common.presentation.docs.InvestmentDocsFragment
import javax.inject.Inject

internal class BrokerDocsFragment @Inject constructor(
    private val docsScope: BrokerDocsScope
) : InvestmentDocsFragment() {

    override lateinit var viewModel: BrokerDocsViewModel

    override fun installScope() {
        // viewModel is set only when install runs this block. Because it is lateinit, reading it
        // before then throws.
        docsScope.install(this) {
            viewModel = getInstance(BrokerDocsViewModel::class.java, null)
        }
    }

    override val toolbarTitle: String
        get() = getString(R.string.open_broker_account_title)

    override val acceptRulesTextId: Int
        get() = R.string.broker_account_docs_finances_rules

    override val screenCount: Int
        get() = 5

    override val screenNumber: Int
        get() = 2
}
