/*
 * Builds the dependency scope for the fund success screen. install opens a named child of the
 * injected parent scope and installs the activity, fund-account, UK-account and success modules on
 * it. It then turns the scope into a FragmentScope and registers how FundSuccessViewModel is
 * obtained, with null args. Finally it runs the caller's block with the scope returned by
 * closeOnDestroy.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.fund.presentation.success.FundSuccessFragment
import com.zalsavel.feature.investment.openaccount.fund.presentation.success.FundSuccessViewModel
import com.zalsavel.feature.investment.openaccount.uk.di.UkAccountModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.module

private const val FUND_SUCCESS_SCOPE = "fund_success_scope"

class FundSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * No module is installed on opening; all four modules are added in install.
     */
    private fun openScope(): Scope =
        parentScope.openSubScope(FUND_SUCCESS_SCOPE)

    internal fun install(fragment: FundSuccessFragment, block: FragmentScope.() -> Unit) {
        openScope().run {
            // requireActivity throws if the fragment is not attached to an activity, so this call
            // must come after attachment.
            installModules(
                FragmentActivityModule(fragment.requireActivity()),
                FundAccountModule(),
                UkAccountModule(),
                successModule()
            )

            asFragmentScope(fragment).run {
                val factory = createViewModelFactory {
                    getInternalViewModel(FundSuccessViewModel::class)
                }

                installViewModelBinding(FundSuccessViewModel::class, null) {
                    // The factory runs only when the fragment's ViewModelStore holds no
                    // FundSuccessViewModel yet; otherwise the stored instance is returned.
                    ViewModelProvider(getInternalFragment(), factory).get(FundSuccessViewModel::class.java)
                }

                block(closeOnDestroy())
            }
        }
    }

    private fun successModule() = module(FundSuccessBindings)
}
