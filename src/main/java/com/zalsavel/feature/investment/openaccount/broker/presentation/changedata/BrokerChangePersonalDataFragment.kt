/*
 * Adapts the shared personal-data-change screen to the broker account by supplying its scope, view
 * model, description text, web address and toolbar title. The base fragment is assumed to read
 * these overrides.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.changedata

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerChangeDataScope
import com.zalsavel.feature.investment.openaccount.common.presentation.changedata.InvestmentChangePersonalDataFragment
import javax.inject.Inject

class BrokerChangePersonalDataFragment @Inject constructor(
    private val scope: BrokerChangeDataScope,
) : InvestmentChangePersonalDataFragment() {

    /**
     * Narrowed to the broker view model type. It is set only in installScope, which must run
     * before it is read.
     */
    override lateinit var viewModel: BrokerChangeDataViewModel

    override val changeDataDescriptionResId: Int = R.string.broker_account_data_change_description
    override val openWebVersionUrl: String = "https://investments.example/"

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BrokerChangeDataViewModel::class.java, null)
        }
    }

    /**
     * A getter rather than a stored value, because getString needs an attached context.
     */
    override val toolbarTitle: String
        get() = getString(R.string.open_broker_account_title)

}
