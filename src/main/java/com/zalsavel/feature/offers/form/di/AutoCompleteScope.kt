/*
 * Builds the dependency scope for an autocomplete screen as a child of the injected parent
 * Toothpick scope. The scope holds the suggestion interactors, the repository, a singleton API,
 * the local navigator and the hosting activity's module. install opens that sub-scope and turns it
 * into a fragment scope. It then wires a view-model factory and binding for the reified VM type,
 * and finally hands the scope to the caller's block.
 */
package com.zalsavel.feature.offers.form.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.form.data.OfferFormApi
import com.zalsavel.feature.offers.form.data.OfferFormDataRepository
import com.zalsavel.feature.offers.form.domain.OfferFormRepository
import com.zalsavel.feature.offers.form.domain.SearchAddressInteractor
import com.zalsavel.feature.offers.form.domain.SearchOrganizationInteractor
import com.zalsavel.feature.offers.form.domain.UpdateSelectedAddressInteractor
import com.zalsavel.feature.offers.form.domain.UpdateSelectedOrganizationInteractor
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AutoCompleteScope @Inject constructor(val parentScope: Scope) {

    fun createModule(): Module {
        return module {
            // A bare bind registers each interactor to be built through its own injectable
            // constructor.
            bind<SearchAddressInteractor>()
            bind<SearchOrganizationInteractor>()
            bind<UpdateSelectedAddressInteractor>()
            bind<UpdateSelectedOrganizationInteractor>()
            bind<OfferFormRepository>().toClass<OfferFormDataRepository>()
            // providesSingleton makes the scope reuse the first OfferFormApi the provider builds
            // instead of asking the provider again on every injection.
            bind<OfferFormApi>().toProvider<OfferFormApiProvider>().providesSingleton()
            bind<LocalAutoCompleteNavigator>().toClass<LocalAutoCompleteNavigatorImpl>()
        }
    }

    internal inline fun <T, reified VM : AutoCompleteViewModel<T>> install(
            fragment: AutoCompleteFragment<T>,
            parameters: AutoCompleteViewModel.Parameters,
            block: FragmentScope.() -> Unit
    ) {
        val autoCompleteScope = parentScope.openSubScope("auto_complete_scope")
        val scope = autoCompleteScope.installModules(createModule(), FragmentActivityModule(fragment.requireActivity()))
                .asFragmentScope(fragment)

        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(VM::class)
        }
        // ViewModelProvider calls the factory above only when the fragment's store has no VM yet,
        // so an existing instance is returned instead of being rebuilt.
        scope.installViewModelBinding(VM::class, parameters) {
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory).get(VM::class.java)
        }

        // The caller's block runs last, after every binding exists, and receives the scope
        // returned by closeOnDestroy.
        block(scope.closeOnDestroy())
    }

}
