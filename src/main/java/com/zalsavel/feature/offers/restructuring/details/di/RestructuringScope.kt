/*
 * Builds a Toothpick scope for one restructuring details fragment. openScope opens a child of the
 * injected parent scope and installs the data module plus the screen-only interactor and navigator
 * bindings. install then adds the activity module and turns the scope into a fragment scope. It
 * registers the view model binding and ties closing to the fragment's destruction. Only after all
 * of that does it run the caller's block.
 */
package com.zalsavel.feature.offers.restructuring.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.restructuring.details.data.RestructuringApi
import com.zalsavel.feature.offers.restructuring.details.domain.GetRestructuringByIdInteractor
import com.zalsavel.feature.offers.restructuring.details.presentation.LocalRestructuringNavigator
import com.zalsavel.feature.offers.restructuring.details.presentation.LocalRestructuringNavigatorImpl
import com.zalsavel.feature.offers.restructuring.details.presentation.RestructuringFragment
import com.zalsavel.feature.offers.restructuring.details.presentation.RestructuringFragmentArgs
import com.zalsavel.feature.offers.restructuring.details.presentation.RestructuringViewModel
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class RestructuringScope @Inject constructor(val parentScope: Scope) {
    private fun openScope(args: RestructuringFragmentArgs): Scope {
        // Toothpick's openSubScope returns an existing child with the same name, so fragments
        // whose args have equal hash codes share one scope and its bindings.
        return parentScope.openSubScope("offer_restructuring_scope_${args.hashCode()}")
            .installModules(RestructuringDataModule(), module {
                bind<GetRestructuringByIdInteractor>()
                bind<LocalRestructuringNavigator>().toClass<LocalRestructuringNavigatorImpl>()
            })
    }

    internal fun install(
        fragment: RestructuringFragment,
        args: RestructuringFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                val restructuringId = args.restructuringId
                // The factory creates the view model through this scope, so its constructor
                // dependencies resolve from the bindings installed above.
                val factory = createViewModelFactory(this) {
                    getInternalViewModel(RestructuringViewModel::class)
                }

                // Going through ViewModelProvider on the fragment with this factory means an
                // instance already held by the fragment is reused rather than built again.
                installViewModelBinding(RestructuringViewModel::class, restructuringId) {
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(RestructuringViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }

    class OfferRestructuringApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
        Provider<RestructuringApi> {
        /**
         * Each call asks ApiFactory for a new API object; the data module's providesSingleton
         * binding is what keeps one per scope.
         */
        override fun get(): RestructuringApi {
            return apiFactory.create(RestructuringApi::class, null)
        }
    }
}
