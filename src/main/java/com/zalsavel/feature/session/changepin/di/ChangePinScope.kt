/*
 * Builds the Toothpick scope for the change-PIN screen and wires up its ViewModel. install opens a
 * child of parentScope named change_pin that holds the feature bindings. It then adds the hosting
 * activity's module, turns the scope into a fragment scope and registers a ViewModel binding
 * backed by the fragment's ViewModelStore. Finally it hands the scope to the caller's block. Order
 * matters here: the modules are installed before the factory and the ViewModel binding are created
 * from the scope.
 */
package com.zalsavel.feature.session.changepin.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage
import com.zalsavel.feature.session.changepin.analytics.ChangePinAnalyticsHandler
import com.zalsavel.feature.session.changepin.analytics.ChangePinAnalyticsHandlerImpl
import com.zalsavel.feature.session.changepin.data.ChangePinDataRepository
import com.zalsavel.feature.session.changepin.data.network.ChangePinApi
import com.zalsavel.feature.session.changepin.domain.ChangePinInteractor
import com.zalsavel.feature.session.changepin.domain.ChangePinRepository
import com.zalsavel.feature.session.changepin.presentation.ChangePinFragment
import com.zalsavel.feature.session.changepin.presentation.ChangePinFragmentArgs
import com.zalsavel.feature.session.changepin.presentation.ChangePinViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ChangePinScope @Inject constructor(
    val parentScope: Scope
) {

    private fun changePinModule() = module {
        // Binding a class with no target lets Toothpick inject ChangePinInteractor as itself.
        bind(ChangePinInteractor::class)
        bind(ChangePinRepository::class).toClass(ChangePinDataRepository::class)
        bind(PinSaltStorage::class).toClass(PinSaltDataStorage::class)
        bind(ChangePinApi::class)
            .toProvider(ChangePinApiProvider::class)
            .providesSingleton()
        bind(ChangePinAnalyticsHandler::class).toClass(ChangePinAnalyticsHandlerImpl::class)
    }

    private fun openScope(): Scope {
        // Toothpick returns the existing child named change_pin if one is already open; otherwise
        // it creates a new one.
        return parentScope.openSubScope("change_pin")
            .installModules(changePinModule())
    }

    internal fun install(
        fragment: ChangePinFragment,
        arguments: ChangePinFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment = fragment)

        val scopeViewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(ChangePinViewModel::class)
        }
        scope.installViewModelBinding(ChangePinViewModel::class, arguments) {
            // A ViewModelProvider tied to the fragment reuses any ViewModel already in the
            // fragment's store. The factory therefore builds one only on the first request, and
            // after a rotation the same instance comes back.
            ViewModelProvider(
                scope.getInternalFragment(),
                scopeViewModelFactory
            ).get(ChangePinViewModel::class.java)
        }
        // block runs with the FragmentScope returned by closeOnDestroy, after all the bindings
        // above are in place.
        block(scope.closeOnDestroy())
    }

    companion object
}
