/*
 * Builds the dependency-injection scope for the remote registration steps fragment. install opens
 * a named child of the parent scope and installs the activity, fragment, navigation and web-socket
 * modules. It then applies fragment scoping and the view model binding, and finally runs the
 * caller's block against the finished scope.
 */
package com.zalsavel.feature.registration.remote.steps.di

import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoInMemoryStorage
import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage
import com.zalsavel.feature.registration.common.di.WebSocketsModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandler
import com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor
import com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsFragment
import com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val REMOTE_REGISTRATION_STEPS_SCOPE_NAME = "remote_registration_steps"

class RemoteRegistrationStepsScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Built from the fragment instance, so each install call gets a fresh module.
     */
    private fun createFragmentModule(fragment: Fragment) = module {
        bind<Fragment>().toInstance(fragment)
        bind<EsiaClientInfoStorage>().toClass<EsiaClientInfoInMemoryStorage>()
        // Has no target, so Toothpick builds the interactor from its own injectable constructor.
        bind<SaveEsiaClientInfoInteractor>()
        bind<RemoteRegistrationStepsAnalyticsHandler>().toClass<RemoteRegistrationStepsAnalyticsHandlerImpl>()
    }

    fun install(fragment: RemoteRegistrationStepsFragment, block: Scope.() -> Unit) {
        // The block runs last, so any lookup it makes sees every module and the view model
        // binding.
        parentScope
            .openSubScope(REMOTE_REGISTRATION_STEPS_SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createFragmentModule(fragment),
                registrationNavigationModule(),
                WebSocketsModule()
            )
            .asFragmentScope(fragment)
            .apply { installViewModelBinding<RemoteRegistrationStepsViewModel>() }
            .closeOnDestroy()
            .block()
    }
}
