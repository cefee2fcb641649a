/*
 * Builds the Toothpick dependency scope for the confirm-PIN screen and hands it to the fragment.
 * The injected parent scope gets a "confirm_pin" child scope with the feature bindings from
 * confirmPinModule. The fragment's activity and file modules are then added to it, and it is
 * wrapped as a FragmentScope. That scope also gets a ViewModel binding, closes with the fragment,
 * and is then passed to the caller's block.
 */
package com.zalsavel.feature.confirmpin.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.authorization.data.AuthorizationDataRepository
import com.zalsavel.feature.authorization.data.AuthorizationSsoApi
import com.zalsavel.feature.authorization.di.AuthorizationSsoApiProvider
import com.zalsavel.feature.authorization.domain.AuthorizationRepository
import com.zalsavel.feature.confirmpin.domain.ConfirmPinInteractor
import com.zalsavel.feature.confirmpin.presentation.ConfirmPinFragment
import com.zalsavel.feature.confirmpin.presentation.ConfirmPinNavigator
import com.zalsavel.feature.confirmpin.presentation.ConfirmPinNavigatorImpl
import com.zalsavel.feature.confirmpin.presentation.ConfirmPinViewModel
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Receives the enclosing scope through injection and uses it only as the parent for the feature's
 * child scope.
 */
@Suppress("unused")
class ConfirmPinScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Evaluated on every access, so each read opens the "confirm_pin" child of the parent and
     * installs confirmPinModule into it again.
     */
    private val openScope: Scope
        get() = parentScope.openSubScope("confirm_pin")
            .installModules(confirmPinModule)

    /**
     * The block runs only after all modules and the ViewModel binding are installed, so it can
     * resolve ConfirmPinViewModel. The scope is already registered to close when the fragment is
     * destroyed.
     */
    internal fun install(fragment: ConfirmPinFragment, block: FragmentScope.() -> Unit) {
        // requireActivity() throws if the fragment is not attached, so install must be called once
        // the fragment has an activity.
        openScope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            FilesModule(),
        ).asFragmentScope(fragment).also {
            // This factory builds a new ConfirmPinViewModel from the scope's own bindings whenever
            // ViewModelProvider has no stored instance.
            val factory = it.createViewModelFactory {
                getInternalViewModel(ConfirmPinViewModel::class)
            }
            it.installViewModelBinding(ConfirmPinViewModel::class, null) {
                // Routing the request through ViewModelProvider with the fragment as owner means a
                // stored instance for that fragment is reused, so the factory is consulted only
                // when none exists.
                ViewModelProvider(it.getInternalFragment(), factory).get(ConfirmPinViewModel::class.java)
            }
        }.closeOnDestroy().let(block)
    }

}

/**
 * The getter builds a fresh module on each read.
 */
private inline val confirmPinModule
    get() = module {
        // Bindings without a target bind the class to itself, so the scope constructs it through
        // its @Inject constructor.
        bind<GeneratePinHashInteractor>()
        bind<ConfirmPinInteractor>()
        bind<ConfirmPinNavigator>().toClass<ConfirmPinNavigatorImpl>()
        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()
        bind<PinSaltStorage>().toClass<PinSaltDataStorage>()
        bind<AuthorizationRepository>().toClass<AuthorizationDataRepository>()
        // providesSingleton makes the scope keep the provider's first AuthorizationSsoApi and
        // return that instance on later requests.
        bind<AuthorizationSsoApi>().toProvider<AuthorizationSsoApiProvider>().providesSingleton()
        bind<LegacyCardReissueInfoStorage>().toClass<CardReissueInfoInMemoryStorage>()
    }
