/*
 * Builds the dependency scope for the check-successful screen. It opens a child of the injected
 * parent scope and installs the activity, remote registration data, navigation, fragment and
 * screen-local modules, then ties the scope to the fragment. It registers the view model binding
 * and only then hands the scope to the caller's block. The block receives the scope after
 * closeOnDestroy, so anything it resolves there shares the fragment's lifetime.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.RemoteRegistrationDataModule
import com.zalsavel.feature.registration.common.di.fragmentModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.checksuccessful.analytics.CheckSuccessfulAnalyticsHandler
import com.zalsavel.feature.registration.remote.checksuccessful.analytics.CheckSuccessfulAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.checksuccessful.domain.RegisterRemoteInteractor
import com.zalsavel.feature.registration.remote.checksuccessful.presentation.CheckSuccessfulFragment
import com.zalsavel.feature.registration.remote.checksuccessful.presentation.CheckSuccessfulViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CheckSuccessfulScope @Inject constructor(
    private val parentScope: Scope,
) {

    fun install(fragment: CheckSuccessfulFragment, remoteClientId: String, block: (Scope) -> Unit) = parentScope
        .openSubScope("check_successful")
        .installModules(
            FragmentActivityModule(fragment.requireActivity()),
            RemoteRegistrationDataModule(),
            registrationNavigationModule(),
            fragmentModule(fragment),
            createCheckSuccessfulModule()
        )
        .asFragmentScope(fragment)
        .let { scope ->
            val factory = scope.createViewModelFactory {
                // ViewModelProvider calls this factory only when the fragment holds no
                // CheckSuccessfulViewModel yet, so a stored instance is reused instead of being
                // rebuilt.
                getInternalViewModel(CheckSuccessfulViewModel::class)
            }
            scope.installViewModelBinding(CheckSuccessfulViewModel::class, remoteClientId) {
                // Resolving through the fragment's ViewModelProvider makes every lookup of the
                // view model return the instance held by the fragment.
                ViewModelProvider(scope.internalFragment, factory)[CheckSuccessfulViewModel::class.java]
            }

            // This runs after the binding is installed, so getInstance inside the block can find
            // the view model.
            block(scope.closeOnDestroy())
        }

    private fun createCheckSuccessfulModule(): Module {
        return module {
            // Bound to itself with no target, so Toothpick builds it through its @Inject
            // constructor.
            bind(RegisterRemoteInteractor::class.java)
            // Requests for the handler interface get CheckSuccessfulAnalyticsHandlerImpl.
            bind(CheckSuccessfulAnalyticsHandler::class).toClass(CheckSuccessfulAnalyticsHandlerImpl::class)
        }
    }
}
