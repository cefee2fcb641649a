/*
 * Builds the dependency scope for the fund OTP screen and hands it to the fragment. install opens
 * a named child of the injected parent scope carrying FundOtpBindings, then adds the activity and
 * fund-account modules. It turns the scope into a FragmentScope and registers how FundOtpViewModel
 * is obtained, together with the navigation args. Finally it runs the caller's block with the
 * scope returned by closeOnDestroy.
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
import com.zalsavel.feature.investment.openaccount.fund.presentation.otp.FundOtpFragment
import com.zalsavel.feature.investment.openaccount.fund.presentation.otp.FundOtpFragmentArgs
import com.zalsavel.feature.investment.openaccount.fund.presentation.otp.FundOtpViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.module

private const val FUND_OTP_SCOPE = "fund_otp_scope"

class FundOtpScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Toothpick's openSubScope reuses an already open child with this name, or creates one; the
     * OTP bindings go in before the modules added in install.
     */
    private fun openScope(): Scope =
        parentScope.openSubScope(FUND_OTP_SCOPE)
            .installModules(fundOtpModule())

    internal fun install(fragment: FundOtpFragment, args: FundOtpFragmentArgs, block: FragmentScope.() -> Unit) {

        openScope().run {
            // requireActivity throws when the fragment has no activity, so install must run after
            // the fragment is attached.
            installModules(
                FragmentActivityModule(fragment.requireActivity()),
                FundAccountModule()
            )
            asFragmentScope(fragment).run {

                val fundOtpViewModelFactory = createViewModelFactory {
                    getInternalViewModel(FundOtpViewModel::class)
                }

                installViewModelBinding(FundOtpViewModel::class, args) {
                    // ViewModelProvider returns the instance already stored for this fragment and
                    // calls the factory only when none exists, so the view model survives
                    // configuration changes.
                    ViewModelProvider(getInternalFragment(), fundOtpViewModelFactory).get(FundOtpViewModel::class.java)
                }

                block(closeOnDestroy())
            }
        }
    }

    private fun fundOtpModule() = module(FundOtpBindings)
}
