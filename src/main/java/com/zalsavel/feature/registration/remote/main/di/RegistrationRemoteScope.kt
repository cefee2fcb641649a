/*
 * Builds the dependency scope for the remote registration fragment. It opens a child scope,
 * installs the activity, registration, navigation and analytics modules, and binds the view model.
 * The block then gets the scope, set to close when the fragment is destroyed.
 */
package com.zalsavel.feature.registration.remote.main.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.registrationModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandler
import com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteFragment
import com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class RegistrationRemoteScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Binds the analytics interface to its implementation so the view model can get it injected.
     */
    private fun createAnalyticsModule(): Module {
        return module {
            bind<RemoteRegistrationAnalyticsHandler>().toClass<RemoteRegistrationAnalyticsHandlerImpl>()
        }
    }

    fun install(
        fragment: RegistrationRemoteFragment,
        block: FragmentScope.() -> Unit
    ) {
        // FragmentActivityModule needs requireActivity, so install must run after the fragment is
        // attached to an activity.
        val scope = parentScope
            .openSubScope("registration_remote")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                registrationModule(fragment),
                registrationNavigationModule(),
                createAnalyticsModule()
            )
            .asFragmentScope(fragment)
        // The factory builds the view model from the scope, so its dependencies come from the
        // modules installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(RegistrationRemoteViewModel::class)
        }
        // Going through ViewModelProvider with the fragment keeps one view model per fragment
        // store, not a new one on each lookup.
        scope.installViewModelBinding(RegistrationRemoteViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), factory)[RegistrationRemoteViewModel::class.java]
        }
        // closeOnDestroy hands the block a scope that closes when the fragment is destroyed.
        block.invoke(scope.closeOnDestroy())
    }
}
