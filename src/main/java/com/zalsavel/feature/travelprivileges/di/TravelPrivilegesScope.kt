/*
 * Opens the child DI scope for the travel privileges list fragment with the activity module and
 * the shared travel privileges bindings, then registers how its view model is obtained. It follows
 * the same steps as the details scope but installs no access-token module and gives the view model
 * binding no arguments.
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
import com.zalsavel.feature.travelprivileges.presentation.TravelPrivilegesFragment
import com.zalsavel.feature.travelprivileges.presentation.TravelPrivilegesViewModel
import toothpick.Scope
import javax.inject.Inject

public class TravelPrivilegesScope @Inject constructor(
    private val parentScope: Scope
) {

    internal fun install(
        fragment: TravelPrivilegesFragment,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity() throws if the fragment is not yet attached, so install must be called
        // after attachment.
        val fragmentScope = parentScope
            .openSubScope("travelPrivileges")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                TravelPrivilegesModule()
            )
            .asFragmentScope(fragment)
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(TravelPrivilegesViewModel::class)
        }
        // Passes null where the details scope passes its fragment arguments.
        fragmentScope.installViewModelBinding(TravelPrivilegesViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(TravelPrivilegesViewModel::class.java)
        }
        // The caller's block runs last, once the scope is set to close with the fragment and the
        // view model binding exists.
        fragmentScope
            .closeOnDestroy()
            .apply(block)
    }
}
