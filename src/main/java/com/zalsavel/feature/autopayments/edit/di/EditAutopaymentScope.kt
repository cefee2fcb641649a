/*
 * Builds the dependency graph for the autopayment editing screen. install opens a named child of
 * parentScope and installs a module that binds the navigator, validator, interactors, storage,
 * repository and API. It then adds the activity and OTP modules and wraps the scope for the
 * fragment. The view model comes from the fragment's ViewModelProvider and is bound in the scope
 * together with the navigation arguments. Only after closeOnDestroy is applied does the caller's
 * block run against the finished scope.
 */
package com.zalsavel.feature.autopayments.edit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.edit.presentation.EditAutopaymentViewModel
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentDataRepository
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor
import com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor
import com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor
import com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor
import com.zalsavel.feature.autopayments.edit.network.EditAutopaymentApi
import com.zalsavel.feature.autopayments.edit.presentation.EditAutopaymentFragment
import com.zalsavel.feature.autopayments.edit.presentation.EditAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.edit.presentation.LocalEditAutopaymentNavigator
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EditAutopaymentScope @Inject constructor(
    val parentScope: Scope
) {

    class EditAutopaymentApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<EditAutopaymentApi> {

        /**
         * Each call delegates to ApiFactory with the API interface and a null second argument; the
         * binding below decides how often this runs.
         */
        override fun get(): EditAutopaymentApi = apiFactory.create(EditAutopaymentApi::class, null)
    }

    private fun createModule() = module {
        // A bind with no target lets Toothpick build the type itself through its injectable
        // constructor.
        bind<LocalEditAutopaymentNavigator>()
        bind<InternalPaymentSchemeFieldValidator>().toClass<InternalPaymentSchemeFieldValidator>()

        bind<IsAutopaymentRegularInteractor>()
        bind<GetRegularDetailsInteractor>()
        bind<GetNonRegularDetailsInteractor>()
        bind<CalculateCommissionInteractor>()
        bind<DeleteAutopaymentInteractor>()
        bind<EditRegularAutopaymentInteractor>()
        bind<EditThresholdAutopaymentInteractor>()
        bind<EditDebtAutopaymentInteractor>()

        // Interfaces are mapped to their implementations here, so consumers inject the interface
        // types.
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<EditAutopaymentRepository>().toClass<EditAutopaymentDataRepository>()

        // Because of providesSingleton, the scope holding this binding keeps the first API the
        // provider returns and hands it to every consumer.
        bind<EditAutopaymentApi>().toProvider<EditAutopaymentApiProvider>().providesSingleton()
    }

    /**
     * Toothpick's openSubScope returns the existing child if one with this name is already open,
     * so repeated calls install the module onto that same child.
     */
    private fun openEditScope() = parentScope.openSubScope(SCOPE_EDIT).installModules(createModule())

    internal fun install(
        fragment: EditAutopaymentFragment,
        parameters: EditAutopaymentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity and OTP modules are added to the same scope as the edit module, so all of
        // their bindings resolve together.
        val fragmentScope = openEditScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()), OtpHandlerModule())
            .asFragmentScope(fragment)
        // The view model is created through the fragment's ViewModelProvider so it survives configuration changes
        val factory = fragmentScope.createViewModelFactory {
            // The factory resolves the view model from this scope, so its constructor dependencies
            // come from the modules installed above.
            getInternalViewModel(EditAutopaymentViewModel::class)
        }
        // Consumers that inject the view model receive the instance held by the fragment's
        // ViewModelProvider, and the parameters are supplied along with this binding.
        fragmentScope.installViewModelBinding(EditAutopaymentViewModel::class, parameters) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(EditAutopaymentViewModel::class.java)
        }
        // block runs last, so any injection it triggers sees every binding set up above.
        fragmentScope
            .closeOnDestroy()
            .apply(block)
    }
}
