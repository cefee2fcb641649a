/*
 * Adapts the shared change-personal-data fragment to this flow. It supplies the description text,
 * a toolbar title taken from the strategyName navigation argument, and the web-version link.
 * installScope is what assigns viewModel.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.changedata

import androidx.navigation.fragment.navArgs

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.changedata.InvestmentChangePersonalDataFragment
import com.zalsavel.feature.investment.openaccount.uk.di.UkChangePersonalDataScope

import javax.inject.Inject

class UkChangePersonalDataFragment @Inject constructor(
    private val scope: UkChangePersonalDataScope,
) : InvestmentChangePersonalDataFragment() {

    /**
     * This is lateinit, so reading it before installScope has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: UkChangeDataViewModel

    override val changeDataDescriptionResId: Int
        get() = R.string.uk_account_data_change_description
    /**
     * navArgs reads the fragment's arguments lazily on first access. If strategy_name is missing
     * or null, the first read of toolbarTitle throws.
     */
    override val navigationArguments by navArgs<UkChangePersonalDataFragmentArgs>()
    override val toolbarTitle: String
        get() = navigationArguments.strategyName

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(UkChangeDataViewModel::class.java, null)
        }
    }

    override val openWebVersionUrl: String
        get() = "https://www.asset-manager.example/ru/esia/"
}
