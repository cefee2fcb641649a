/*
 * Builds the dependency-injection scope for the offer info fragment. It opens a named child of the
 * injected parent scope and installs an activity module plus a binding of the navigator interface
 * to its implementation. It then wires the view model through a factory and a ViewModelProvider,
 * and finally hands the finished scope to the caller's block.
 */
package com.zalsavel.feature.offers.info.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.info.presentation.LocalOfferInfoNavigator
import com.zalsavel.feature.offers.info.presentation.LocalOfferInfoNavigatorImpl
import com.zalsavel.feature.offers.info.presentation.OfferInfoFragment
import com.zalsavel.feature.offers.info.presentation.OfferInfoViewModel
import com.zalsavel.feature.offers.info.presentation.OfferInfoViewModel.Parameters
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OfferInfoScope @Inject constructor(
        private val parentScope: Scope,
) {
    /**
     * Injecting LocalOfferInfoNavigator creates LocalOfferInfoNavigatorImpl through its injected
     * constructor.
     */
    private fun navigatorModule(): Module {
        return module {
            bind(LocalOfferInfoNavigator::class).toClass<LocalOfferInfoNavigatorImpl>()
        }
    }

    internal fun install(
            fragment: OfferInfoFragment,
            parameters: Parameters,
            block: Scope.() -> Unit
    ) {
        // openSubScope returns the already open child scope named SCOPE_NAME if there is one, so
        // repeated installs target that same scope.
        val scope = parentScope.openSubScope(SCOPE_NAME).installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorModule()
        )
                .asFragmentScope(fragment)
                .also {
                    // The factory resolves OfferInfoViewModel from this scope, so its constructor
                    // dependencies come from the modules installed above.
                    val factory = it.createViewModelFactory {
                        getInternalViewModel(OfferInfoViewModel::class)
                    }
                    it.installViewModelBinding(OfferInfoViewModel::class, parameters) {
                        // ViewModelProvider returns the instance already stored for the owner, for
                        // example after a configuration change, and calls the factory only when
                        // none exists.
                        ViewModelProvider(it.getInternalFragment(), factory)[OfferInfoViewModel::class.java]
                    }
                }
        // The block receives the scope only after the modules and view model binding are in place.
        block(scope.closeOnDestroy())
    }
}

private const val SCOPE_NAME = "offer_info_scope"
