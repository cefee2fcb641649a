/*
 * Builds the dependency scope for the insurance info screen. install opens a named child of
 * parentScope that carries the navigator binding, adds the fragment's activity module, turns the
 * scope into a fragment scope and binds the view model. It then hands the result of
 * closeOnDestroy() to the caller's block, so whatever the block fetches comes from this scope.
 */
package com.zalsavel.feature.offers.insuranceinfo.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.insuranceinfo.presentation.InsuranceInfoFragment
import com.zalsavel.feature.offers.insuranceinfo.presentation.InsuranceInfoFragmentArgs
import com.zalsavel.feature.offers.insuranceinfo.presentation.InsuranceInfoViewModel
import com.zalsavel.feature.offers.insuranceinfo.presentation.LocalInsuranceInfoNavigator
import com.zalsavel.feature.offers.insuranceinfo.presentation.LocalInsuranceInfoNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class InsuranceInfoScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun createNavigatorModule() = module {
        bind<LocalInsuranceInfoNavigator>().toClass<LocalInsuranceInfoNavigatorImpl>()
    }

    /**
     * The child scope is named by the shared InsuranceInfoScopeName constant, and the navigator
     * binding is installed before the fragment adds anything.
     */
    private fun openScope() = parentScope
        .openSubScope(InsuranceInfoScopeName)
        .installModules(
            createNavigatorModule()
        )

    internal fun install(
        fragment: InsuranceInfoFragment,
        args: InsuranceInfoFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {

        val scope = openScope()

        // requireActivity() throws if the fragment is not attached, so install may only run once
        // the fragment has an activity.
        scope.installModules(
            FragmentActivityModule(fragment.requireActivity())
        ).asFragmentScope(fragment).apply {

            // The factory asks the scope for the view model, and ViewModelProvider calls it only
            // when the fragment's store has no instance yet, so a kept instance outlives
            // configuration changes.
            val viewModelsFactory = createViewModelFactory { getInternalViewModel<InsuranceInfoViewModel>() }

            // args goes along with the binding, and a request for InsuranceInfoViewModel from this
            // scope resolves through the fragment's ViewModelProvider, so repeated requests get
            // the same stored instance.
            installViewModelBinding<InsuranceInfoViewModel>(args) {
                ViewModelProvider(getInternalFragment(), viewModelsFactory)[InsuranceInfoViewModel::class.java]
            }
            block(closeOnDestroy())
        }
    }
}
