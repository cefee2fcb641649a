package com.zalsavel.feature.registration.card.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.card.analytics.RegistrationByCardAnalyticsHandler
import com.zalsavel.feature.registration.card.analytics.RegistrationByCardAnalyticsHandlerImpl
import com.zalsavel.feature.registration.card.presentation.RegistrationFragment
import com.zalsavel.feature.registration.card.presentation.RegistrationViewModel
import com.zalsavel.feature.registration.common.di.registrationModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under the parent for this screen.
 */
private const val SCOPE_REGISTRATION = "registration"

/**
 * Builds the dependency scope for the card registration screen and runs setup code inside it.
 * install opens a named child of the injected parent scope and loads the shared registration and
 * navigation modules, an activity module and a local analytics binding. It then ties the scope to
 * the fragment and binds RegistrationViewModel so that it is fetched through a ViewModelProvider
 * on that fragment. The scope closes when the fragment is destroyed.
 */
class RegistrationScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Binds the analytics interface to its implementation only inside this child scope.
     */
    private fun createAnalyticsModule() = module {
        bind<RegistrationByCardAnalyticsHandler>().toClass<RegistrationByCardAnalyticsHandlerImpl>()
    }

    fun install(fragment: RegistrationFragment, block: FragmentScope.() -> Unit) {
        val scope = parentScope.openSubScope(SCOPE_REGISTRATION)
            .installModules(
                registrationModule(fragment),
                FragmentActivityModule(fragment.requireActivity()),
                registrationNavigationModule(),
                createAnalyticsModule(),
            )
            .asFragmentScope(fragment)
        // The factory builds the view model from this scope's own bindings, so its dependencies
        // come from the modules installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(RegistrationViewModel::class) }
        // Going through ViewModelProvider on the fragment makes later lookups return the instance
        // kept in the fragment's store rather than a new one.
        scope.installViewModelBinding(RegistrationViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(RegistrationViewModel::class.java)
        }
        // block runs only after every binding is installed, so code in it can resolve the view
        // model and the modules.
        scope.closeOnDestroy().run(block)
    }
}
