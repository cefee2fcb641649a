/*
 * Builds the dependency scope for the registration-by-phone screen. A named child of the injected
 * parent scope gets the screen bindings and then the activity bindings, and is adapted into a
 * FragmentScope. The view model is exposed through a binding that resolves it with
 * ViewModelProvider, so the fragment's view model store decides whether an existing instance is
 * reused or a new one is built by the scope-backed factory. The caller's block then runs against
 * the finished scope.
 */
package com.zalsavel.feature.registration.byphone.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.byphone.analytics.RegistrationByPhoneAnalyticsHandler
import com.zalsavel.feature.registration.byphone.analytics.RegistrationByPhoneAnalyticsHandlerImpl
import com.zalsavel.feature.registration.byphone.data.RegistrationByPhoneApi
import com.zalsavel.feature.registration.byphone.domain.RegisterByPhoneNumberInteractor
import com.zalsavel.feature.registration.byphone.domain.RegistrationByPhoneRepository
import com.zalsavel.feature.registration.byphone.presentation.LocalRegistrationByPhoneNavigator
import com.zalsavel.feature.registration.byphone.presentation.RegistrationByPhoneFragment
import com.zalsavel.feature.registration.byphone.presentation.RegistrationByPhoneInitialStateFactory
import com.zalsavel.feature.registration.byphone.presentation.RegistrationByPhoneStateFactory
import com.zalsavel.feature.registration.byphone.presentation.RegistrationByPhoneViewModel
import com.zalsavel.feature.registration.common.data.repository.RegistrationByPhoneDataRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name under which the child scope is opened below the parent scope.
 */
private const val REGISTRATION_BY_PHONE_SCOPE_NAME = "registration_by_phone"

/**
 * Opens a child scope of the parent scope for the registration-by-phone screen.
 */
class RegistrationByPhoneScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Call this only once the fragment is attached to an activity, because requireActivity throws
     * otherwise.
     */
    fun install(fragment: RegistrationByPhoneFragment, block: FragmentScope.() -> Unit) {
        val fragmentScope = openScope(fragment)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory defers creation to getInternalViewModel, so the view model is resolved from
        // the scope only when ViewModelProvider finds none stored for the fragment.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(RegistrationByPhoneViewModel::class)
        }
        // Binding the view model to a ViewModelProvider lookup on the fragment means each
        // injection returns the instance held in that fragment's store rather than a fresh one.
        fragmentScope.installViewModelBinding(RegistrationByPhoneViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(RegistrationByPhoneViewModel::class.java)
        }
        // The block receives the scope returned by closeOnDestroy, so anything it injects comes
        // from this fully configured scope.
        block.invoke(fragmentScope.closeOnDestroy())
    }

    private fun openScope(fragment: RegistrationByPhoneFragment): Scope =
        parentScope
            .openSubScope(REGISTRATION_BY_PHONE_SCOPE_NAME)
            .installModules(screenModule(fragment))

    /**
     * In Toothpick, a binding without singleton creates a new instance on each injection, and a
     * bare bind binds the class to itself.
     */
    private fun screenModule(fragment: RegistrationByPhoneFragment) = module {
        // Exposes the screen fragment itself as the generic Fragment binding within this scope.
        bind(Fragment::class).toInstance(fragment)
        bind(LocalRegistrationByPhoneNavigator::class)
        // singleton keeps one state factory per scope.
        bind(RegistrationByPhoneStateFactory::class)
            .toClass<RegistrationByPhoneInitialStateFactory>().singleton()
        bind(RegistrationByPhoneRepository::class).toClass<RegistrationByPhoneDataRepository>()
        // providesSingleton keeps the first API built by the provider and returns it for later
        // injections in this scope.
        bind(RegistrationByPhoneApi::class)
            .toProvider<RegistrationByPhoneApiProvider>().providesSingleton()
        bind(RegisterByPhoneNumberInteractor::class)
        bind(RegistrationByPhoneAnalyticsHandler::class)
            .toClass<RegistrationByPhoneAnalyticsHandlerImpl>()
    }
}
