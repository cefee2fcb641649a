/*
 * Builds the dependency scope for the insurance toggle error screen and hands the fragment its
 * view model. install opens a child of parentScope named from the navigation arguments and
 * installs the activity, OTP, local and card-insurance modules into it. It then turns that scope
 * into a fragment scope and registers a view model binding. The caller's block runs last, so
 * anything it resolves already has its bindings in place.
 */
package com.zalsavel.feature.insurance.error.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.insurance.di.CardsInsurancesModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.insurance.common.data.InsuranceDetailsDetailDataRepository
import com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi
import com.zalsavel.feature.insurance.common.domain.InsuranceDetailsRepository
import com.zalsavel.feature.insurance.common.domain.ToggleInsuranceInteractor
import com.zalsavel.feature.insurance.error.presentation.LocalToggleInsuranceErrorNavigator
import com.zalsavel.feature.insurance.error.presentation.LocalToggleInsuranceErrorNavigatorImpl
import com.zalsavel.feature.insurance.error.presentation.ToggleInsuranceErrorFragment
import com.zalsavel.feature.insurance.error.presentation.ToggleInsuranceErrorFragmentArgs
import com.zalsavel.feature.insurance.error.presentation.ToggleInsuranceErrorViewModel
import com.zalsavel.feature.insurance.widget.di.InsurancesApiProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ToggleInsuranceErrorScope @Inject constructor(val parentScope: Scope) {

    /**
     * The navigator and repository are built from their classes. The API comes from
     * InsurancesApiProvider once per scope. The interactor is bound to its own class, so it is
     * built by injection.
     */
    private fun createModule() = module {
        bind<LocalToggleInsuranceErrorNavigator>().toClass<LocalToggleInsuranceErrorNavigatorImpl>()
        bind<InsuranceDetailsApi>().toProvider<InsurancesApiProvider>().providesSingleton()
        bind<InsuranceDetailsRepository>().toClass<InsuranceDetailsDetailDataRepository>()
        bind<ToggleInsuranceInteractor>()
    }

    /**
     * The name is SCOPE_TYPE followed by the hash of the arguments. Arguments with equal hashes
     * therefore ask parentScope for the same sub-scope name.
     */
    private fun openArgsScope(args: ToggleInsuranceErrorFragmentArgs): Scope = parentScope
        .openSubScope(SCOPE_TYPE + args.hashCode())

    internal fun install(
        fragment: ToggleInsuranceErrorFragment,
        navigationArguments: ToggleInsuranceErrorFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openArgsScope(navigationArguments)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule(),
                createModule(),
                CardsInsurancesModule()
            )
            .asFragmentScope(fragment)
            .run {
                // The factory builds the view model through getInternalViewModel.
                // ViewModelProvider calls the factory only when internalFragment's store does not
                // already hold a ToggleInsuranceErrorViewModel.
                val internalViewModelFactoryProvider = createViewModelFactory {
                    getInternalViewModel(ToggleInsuranceErrorViewModel::class)
                }
                installViewModelBinding(
                    ToggleInsuranceErrorViewModel::class,
                    navigationArguments
                ) {
                    // The instance is kept in internalFragment's ViewModelStore. Repeated lookups
                    // return the same view model until that store is cleared.
                    ViewModelProvider(
                        internalFragment,
                        internalViewModelFactoryProvider
                    )[ToggleInsuranceErrorViewModel::class.java]
                }
                // The caller's block receives the scope returned by closeOnDestroy(), after every
                // module and binding above has been installed.
                block(closeOnDestroy())
            }
    }
}
