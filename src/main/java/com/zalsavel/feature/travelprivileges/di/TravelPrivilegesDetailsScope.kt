/*
 * Opens a child DI scope for the details fragment with the activity module, the shared travel
 * privileges bindings and an extra access-token interactor, then registers how the fragment's view
 * model is obtained. install must run while the fragment is attached, because requireActivity() is
 * called at once and throws otherwise. The scope is closed when the fragment is destroyed, and the
 * caller's block runs last, after every binding exists.
 */
package com.zalsavel.feature.travelprivileges.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.travelprivileges.domain.GetAccessTokenInteractor
import com.zalsavel.feature.travelprivileges.presentation.details.TravelPrivilegesDetailsFragment
import com.zalsavel.feature.travelprivileges.presentation.details.TravelPrivilegesDetailsFragmentArgs
import com.zalsavel.feature.travelprivileges.presentation.details.TravelPrivilegesDetailsViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class TravelPrivilegesDetailsScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Kept out of TravelPrivilegesModule, so GetAccessTokenInteractor can be injected only in the
     * details scope and not in the list scope.
     */
    private fun accessTokenModule() = module {
        bind(GetAccessTokenInteractor::class)
    }

    internal fun install(
        fragment: TravelPrivilegesDetailsFragment,
        arguments: TravelPrivilegesDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = parentScope
            .openSubScope("details")
            .installModules(FragmentActivityModule(fragment.requireActivity()), TravelPrivilegesModule(), accessTokenModule())
            .asFragmentScope(fragment)
        // The factory resolves the view model from fragmentScope, so its dependencies come from
        // the three modules just installed.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(TravelPrivilegesDetailsViewModel::class)
        }
        // The fragment arguments go to the binding with the view model class; a ViewModelProvider
        // keyed to the fragment keeps returning the same instance while that fragment's
        // ViewModelStore lives.
        fragmentScope.installViewModelBinding(TravelPrivilegesDetailsViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(TravelPrivilegesDetailsViewModel::class.java)
        }
        // closeOnDestroy is registered before block runs, so anything block injects comes from a
        // scope already tied to the fragment's lifetime.
        fragmentScope
            .closeOnDestroy()
            .apply(block)
    }
}
