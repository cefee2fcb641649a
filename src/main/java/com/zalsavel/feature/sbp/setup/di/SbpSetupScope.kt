/*
 * Assembles the dependency scope of the SBP setup screen with Toothpick. install opens a child of
 * parentScope named "sbp_setup" that holds the feature bindings. It adds the activity module,
 * wraps the scope as a fragment scope, and registers how SbpSetupViewModel is built and retrieved.
 * Only then does it hand the scope to the caller's block. Anything the bound classes need that
 * this module does not bind, such as ThreadScheduler or BankProductsRepository, has to come from
 * parentScope.
 */
package com.zalsavel.feature.sbp.setup.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationInMemoryStorage
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage
import com.zalsavel.feature.sbp.otp.domain.OtpTimerInteractor
import com.zalsavel.feature.sbp.setup.data.SbpSetupDataRepository
import com.zalsavel.feature.sbp.setup.data.network.SbpSetupApi
import com.zalsavel.feature.sbp.setup.domain.GetDefaultProductInteractor
import com.zalsavel.feature.sbp.setup.domain.GetSbpOperationResult
import com.zalsavel.feature.sbp.setup.domain.GetSbpSourcesInteractor
import com.zalsavel.feature.sbp.setup.domain.IsOtkritieDefaultBankInteractor
import com.zalsavel.feature.sbp.setup.domain.RequestSbpOtpInteractor
import com.zalsavel.feature.sbp.setup.domain.SbpSetupRepository
import com.zalsavel.feature.sbp.setup.domain.UpdateConsentStatusInteractor
import com.zalsavel.feature.sbp.setup.domain.UpdateDefaultProductInteractor
import com.zalsavel.feature.sbp.setup.presentation.SbpSetupFragment
import com.zalsavel.feature.sbp.setup.presentation.SbpSetupLocalNavigator
import com.zalsavel.feature.sbp.setup.presentation.SbpSetupLocalNavigatorImpl
import com.zalsavel.feature.sbp.setup.presentation.SbpSetupViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SbpSetupScope @Inject constructor(
    val parentScope: Scope,
) {
    /**
     * Toothpick's openSubScope returns the already open child of that name if there is one, so
     * repeated calls reach the same "sbp_setup" scope.
     */
    private fun openScope(): Scope {
        return parentScope.openSubScope("sbp_setup").installModules(sbpSetupModule())
    }

    private fun sbpSetupModule(): Module = module {
        // Both the OTP request interactor, which writes the operation, and the operation-result
        // interactor, which reads it, get their storage from this binding.
        bind<SbpSetupOtpOperationStorage>().toClass<SbpSetupOtpOperationInMemoryStorage>()
        // A bare bind has the class built through its @Inject constructor, with its dependencies
        // resolved from this scope or its parents.
        bind<GetDefaultProductInteractor>()
        bind<GetSbpSourcesInteractor>()
        bind<IsOtkritieDefaultBankInteractor>()
        bind<RequestSbpOtpInteractor>()
        bind<OtpTimerInteractor>()
        bind<UpdateConsentStatusInteractor>()
        bind<UpdateDefaultProductInteractor>()
        bind<GetSbpOperationResult>()

        bind<SbpSetupLocalNavigator>().toClass<SbpSetupLocalNavigatorImpl>()

        bind<SbpSetupRepository>().toClass<SbpSetupDataRepository>()
        // With providesSingleton the provider's output is kept for the scope, so
        // SbpSetupApiProvider.get runs once per open scope rather than on every injection.
        bind<SbpSetupApi>().toProvider<SbpSetupApiProvider>().providesSingleton()
    }

    fun install(fragment: SbpSetupFragment, block: FragmentScope.() -> Unit) {
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        val factory = scope.createViewModelFactory {
            getInternalViewModel(SbpSetupViewModel::class)
        }
        // ViewModelProvider returns the instance already held by the fragment's store and calls
        // the factory only when none exists, so every lookup through this binding yields the same
        // view model for that fragment.
        scope.installViewModelBinding(SbpSetupViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(SbpSetupViewModel::class.java)
        }
        // The block runs last, once every binding above is installed, so injections done inside it
        // can resolve the view model and the interactors.
        block(scope.closeOnDestroy())
    }

    companion object
}
