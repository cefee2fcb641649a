/*
 * Broker-account version of the shared document-signing screen, shown as the last step, 5 of 5.
 * Its view model is created through the injected scope.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docssign

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerDocsSignScope
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.InvestmentDocsSignFragment
import javax.inject.Inject

internal class BrokerDocsSignFragment @Inject constructor(
    private val docsSignScope: BrokerDocsSignScope
) : InvestmentDocsSignFragment() {

    override lateinit var viewModel: BrokerDocsSignViewModel

    override fun installScope() {
        // Assignment happens only inside this block, so the lateinit viewModel must not be read
        // before installScope runs.
        docsSignScope.install(this) {
            viewModel = getInstance(BrokerDocsSignViewModel::class.java, null)
        }
    }

    override val screenCount: Int
        get() = 5

    override val screenNumber: Int
        get() = 5
}
