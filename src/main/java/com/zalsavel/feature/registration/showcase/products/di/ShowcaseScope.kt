/*
 * Builds the Toothpick scope for the showcase screen. A child of the injected parent scope gets
 * this feature's bindings, is tied to a ShowcaseFragment, and gets a ViewModel binding before the
 * caller's block runs. The ViewModel comes through the Android ViewModelProvider, so the
 * fragment's ViewModelStore holds it.
 */
package com.zalsavel.feature.registration.showcase.products.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.registration.showcase.data.ShowcaseDataRepository
import com.zalsavel.feature.registration.showcase.data.network.ShowcaseApi
import com.zalsavel.feature.registration.showcase.di.ShowcaseApiProvider
import com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository
import com.zalsavel.feature.registration.showcase.products.domain.GetShowcaseInteractor
import com.zalsavel.feature.registration.showcase.products.presentation.LocalShowcaseNavigator
import com.zalsavel.feature.registration.showcase.products.presentation.LocalShowcaseNavigatorImpl
import com.zalsavel.feature.registration.showcase.products.presentation.ShowcaseFragment
import com.zalsavel.feature.registration.showcase.products.presentation.ShowcaseViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ShowcaseScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule() =
        module {
            // providesSingleton keeps one ShowcaseApi from ShowcaseApiProvider for the life of
            // this scope.
            bind<ShowcaseApi>().toProvider<ShowcaseApiProvider>().providesSingleton()
            bind<ShowcaseRepository>().toClass<ShowcaseDataRepository>()
            // GetShowcaseInteractor is bound to itself and built by its Inject constructor.
            bind<GetShowcaseInteractor>()
            bind<LocalShowcaseNavigator>().toClass<LocalShowcaseNavigatorImpl>()
        }

    fun install(fragment: ShowcaseFragment, block: FragmentScope.() -> Unit) {
        parentScope
            .openSubScope("showcase")
            .installModules(createModule())
            .asFragmentScope(fragment)
            .apply {
                // The factory builds ShowcaseViewModel from this scope, so its constructor
                // dependencies come from the module installed above.
                val factory = createViewModelFactory { getInternalViewModel(ShowcaseViewModel::class) }

                installViewModelBinding(ShowcaseViewModel::class, null) {
                    // ViewModelProvider calls the factory only when the fragment's store has no
                    // ShowcaseViewModel yet, so a recreated fragment gets the same instance back.
                    ViewModelProvider(getInternalFragment(), factory).get(ShowcaseViewModel::class.java)
                }
                // block runs last, after every binding is installed, and receives the scope
                // returned by closeOnDestroy.
                block(closeOnDestroy())
            }
    }
}
