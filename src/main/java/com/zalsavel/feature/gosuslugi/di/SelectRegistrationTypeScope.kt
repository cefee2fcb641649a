/*
 * Builds the Toothpick dependency scope for SelectRegistrationTypeFragment. install opens a named
 * child of the injected parent scope and adds bindings for the activity, the local navigator and
 * the analytics handler. It then turns that scope into a fragment scope and binds the view model
 * so it is fetched through ViewModelProvider. Only after that does it hand the scope returned by
 * closeOnDestroy to the caller's block.
 */
package com.zalsavel.feature.gosuslugi.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.gosuslugi.analytics.selecttype.SelectRegistrationTypeAnalyticsHandler
import com.zalsavel.feature.gosuslugi.analytics.selecttype.SelectRegistrationTypetAnalyticsHandlerImpl
import com.zalsavel.feature.gosuslugi.presentation.registration.selecttype.SelectRegistrationTypeFragment
import com.zalsavel.feature.gosuslugi.presentation.registration.selecttype.SelectRegistrationTypeLocalNavigator
import com.zalsavel.feature.gosuslugi.presentation.registration.selecttype.SelectRegistrationTypeLocalNavigatorImpl
import com.zalsavel.feature.gosuslugi.presentation.registration.selecttype.SelectRegistrationTypeViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The parent scope is injected, so whichever scope builds this class becomes the parent of the
 * fragment's sub-scope.
 */
class SelectRegistrationTypeScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Each call builds a fresh module that binds the analytics interface to its implementation
     * class.
     */
    private fun analyticsModule(): Module = module {
        bind<SelectRegistrationTypeAnalyticsHandler>()
            .toClass<SelectRegistrationTypetAnalyticsHandlerImpl>()
    }

    private fun navigatorModule(): Module = module {
        bind<SelectRegistrationTypeLocalNavigator>()
            .toClass<SelectRegistrationTypeLocalNavigatorImpl>()
    }

    fun install(
        fragment: SelectRegistrationTypeFragment,
        block: Scope.() -> Unit
    ) {
        // Toothpick returns the existing child if one with this name is already open, rather than
        // creating a second one.
        val subScope = parentScope.openSubScope("select_registration_type")

        // requireActivity throws if the fragment is not attached, so install must run after
        // attachment.
        val activity = fragment.requireActivity()
        val moduleScope = subScope.installModules(
            FragmentActivityModule(activity),
            navigatorModule(),
            analyticsModule()
        )
        val fragmentScope = moduleScope.asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(SelectRegistrationTypeViewModel::class)
        }
        // Going through ViewModelProvider keyed to the fragment means lookups return the instance
        // held in the fragment's ViewModelStore, which survives configuration changes.
        fragmentScope.installViewModelBinding(SelectRegistrationTypeViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)[SelectRegistrationTypeViewModel::class.java]
        }

        // The block runs last because injecting before the modules and the view model binding are
        // installed would find no bindings.
        block(fragmentScope.closeOnDestroy())
    }
}
