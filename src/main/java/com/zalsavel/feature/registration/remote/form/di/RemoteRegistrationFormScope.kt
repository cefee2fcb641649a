/*
 * Builds the Toothpick scope for the remote registration form screen. install opens a named child
 * of the parent scope. It then installs the activity, data, feature, navigation and fragment
 * modules, wraps the result as a fragment scope and registers how to obtain the screen's view
 * model. Finally it passes the scope, after closeOnDestroy, to the caller's block. The block
 * therefore always runs after the view model binding is in place.
 */
package com.zalsavel.feature.registration.remote.form.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.RemoteRegistrationDataModule
import com.zalsavel.feature.registration.common.di.fragmentModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.form.analytics.RemoteRegistrationFormAnalyticsHandler
import com.zalsavel.feature.registration.remote.form.analytics.RemoteRegistrationFormAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.form.domain.GetRemoteRegistrationFormDataInteractor
import com.zalsavel.feature.registration.remote.form.domain.SendRemoteRegistrationFormDataInteractor
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormFragment
import com.zalsavel.feature.registration.remote.form.presentation.RemoteRegistrationFormViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * DI scope for the remote registration form feature
 */
class RemoteRegistrationFormScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Installs remote registration form scope dependencies into a subscope of [parentScope]
     */
    fun install(
        fragment: RemoteRegistrationFormFragment,
        remoteClientId: String,
        block: FragmentScope.() -> Unit,
    ) {
        // Toothpick returns the existing child with this name if one is already open under the
        // parent, so repeated installs share that child until it is closed.
        val scope = parentScope.openSubScope(
            "remote_registration_form",
        )
        // requireActivity throws if the fragment is not attached, so install must be called once
        // the fragment has an activity.
        val fragmentScope = scope
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                RemoteRegistrationDataModule(),
                createModule(),
                registrationNavigationModule(),
                fragmentModule(fragment),
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope, so its dependencies come
                // from the modules installed above.
                val factory = createViewModelFactory {
                    getInternalViewModel(RemoteRegistrationFormViewModel::class)
                }
                installViewModelBinding(
                    RemoteRegistrationFormViewModel::class,
                    remoteClientId,
                ) {
                    // ViewModelProvider returns the instance already held in the fragment's
                    // ViewModelStore, or creates one through factory the first time.
                    ViewModelProvider(
                        getInternalFragment(),
                        factory,
                    ).get(RemoteRegistrationFormViewModel::class.java)
                }
            }

        // The block receives the fragment scope only after all modules and the view model binding
        // have been installed.
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * Creates DI module
     */
    private fun createModule() = module {
        // Bound to itself without a scope annotation here, so Toothpick builds the class through
        // its injectable constructor on each request.
        bind<GetRemoteRegistrationFormDataInteractor>()
        bind<SendRemoteRegistrationFormDataInteractor>()
        // Requests for the handler interface are served by the implementation, which needs an
        // Analytics binding reachable from this scope.
        bind<RemoteRegistrationFormAnalyticsHandler>().toClass<RemoteRegistrationFormAnalyticsHandlerImpl>()
    }
}
