/*
 * Builds the child dependency scope for the registration result screen and wires its view model.
 * install opens a sub-scope named from the screen arguments and installs only the navigator
 * binding. It then registers the view model lookup through the fragment's ViewModelProvider
 * together with the args. Last, it runs the caller's block on the scope, after every binding is in
 * place.
 */
package com.zalsavel.feature.gosuslugi.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.gosuslugi.presentation.registration.result.RegistrationResultFragment
import com.zalsavel.feature.gosuslugi.presentation.registration.result.RegistrationResultFragmentArgs
import com.zalsavel.feature.gosuslugi.presentation.registration.result.RegistrationResultLocalNavigator
import com.zalsavel.feature.gosuslugi.presentation.registration.result.RegistrationResultLocalNavigatorImpl
import com.zalsavel.feature.gosuslugi.presentation.registration.result.RegistrationResultViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class RegistrationResultScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun navigatorModule(): Module {
        return module {
            bind<RegistrationResultLocalNavigator>()
                .toClass<RegistrationResultLocalNavigatorImpl>()
        }
    }

    fun install(
        fragment: RegistrationResultFragment,
        args: RegistrationResultFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // Appending args.hashCode() gives each distinct argument set its own child scope.
        // Toothpick reuses an existing child of the same name, so equal args share one scope, and
        // two different args whose hashes collide would share one too.
        val subScope = (parentScope.openSubScope(
                SCOPE_NAME + args.hashCode()
            )
                .installModules(
                    navigatorModule()
                )).asFragmentScope(fragment)

        val factory = createViewModelFactory(subScope) {
            getInternalViewModel(RegistrationResultViewModel::class)
        }
        subScope.installViewModelBinding(RegistrationResultViewModel::class, args) {
            // The provider keeps one view model per fragment store and uses the factory only on
            // the first request.
            val viewModelProvider = ViewModelProvider(subScope.getInternalFragment(), factory)
            viewModelProvider.get(RegistrationResultViewModel::class.java)
        }
        block(subScope.closeOnDestroy())
    }

    companion object {
        private const val SCOPE_NAME = "registration_result_"
    }

}
