/*
 * Builds the dependency scope for closing an accumulation product, one per bank product id.
 * install opens a named child of the injected parent scope, loads the shared close-account and
 * OTP-handler modules, the host activity and this file's own bindings, then wraps it as a fragment
 * scope. The view model is bound so it is resolved from this scope but stored by the fragment's
 * ViewModelProvider. The caller's block runs last, once every module and the view-model binding
 * are in place.
 */
package com.zalsavel.feature.closeaccount.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closeaccount.analytics.CloseAccumulationAnalyticsHandler
import com.zalsavel.feature.closeaccount.analytics.CloseAccumulationAnalyticsHandlerImpl
import com.zalsavel.feature.closeaccount.domain.FetchAccumulationsInteractor
import com.zalsavel.feature.closeaccount.presentation.CloseAccountFragment
import com.zalsavel.feature.closeaccount.presentation.accumulation.CloseAccumulationFragmentArgs
import com.zalsavel.feature.closeaccount.presentation.accumulation.CloseAccumulationViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CloseAccumulationScope @Inject constructor(private val parentScope: Scope) {

    private fun createModule(): Module = module {
        // With no target, the interactor is bound to its own class and built from its injectable
        // constructor.
        bind<FetchAccumulationsInteractor>()
        // Consumers ask for the interface and receive the Impl.
        bind<CloseAccumulationAnalyticsHandler>()
            .toClass<CloseAccumulationAnalyticsHandlerImpl>()
    }

    internal fun install(
        fragment: CloseAccountFragment,
        args: CloseAccumulationFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The product id is appended to the scope name with no separator, so each product gets its
        // own scope name.
        parentScope
            .openSubScope("close_accumulation_scope${args.bankProductId}")
            .installModules(
                closeAccountOtpHandlerModule(),
                closeAccountModule(),
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The view model is created through the fragment's ViewModelProvider
                // with a factory that resolves it from this scope.
                val factory = createViewModelFactory {
                    // The factory looks the view model up in this scope, so its dependencies come
                    // from the modules installed above.
                    getInternalViewModel(CloseAccumulationViewModel::class)
                }
                installViewModelBinding(CloseAccumulationViewModel::class, args) {
                    // Going through the fragment's ViewModelProvider keeps one instance per
                    // fragment store, and the factory runs only when the store has none yet.
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(CloseAccumulationViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .block()
    }
}
