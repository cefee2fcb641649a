/*
 * Builds a per-fragment dependency scope for region selection. It opens a child of the parent
 * scope and installs bindings for the repository and the three interactors. It then ties that
 * scope to the fragment and binds the view model with the fragment's navigation args. The caller's
 * block runs last, with the finished scope as its receiver, after closing on fragment destruction
 * has been registered.
 */
package com.zalsavel.feature.selection.region.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.selection.region.data.RegionsDataRepository
import com.zalsavel.feature.selection.region.domain.GetRegionsInteractor
import com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor
import com.zalsavel.feature.selection.region.domain.RegionsRepository
import com.zalsavel.feature.selection.region.domain.SetSelectedRegionInteractor
import com.zalsavel.feature.selection.region.presentation.RegionSelectionFragment
import com.zalsavel.feature.selection.region.presentation.RegionSelectionFragmentArgs
import com.zalsavel.feature.selection.region.presentation.RegionSelectionViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class RegionSelectionScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(fragment: RegionSelectionFragment, params: RegionSelectionFragmentArgs, block: Scope.() -> Unit) {
        // The subscope is opened under the parent scope with a fixed name.
        val fragmentScope = parentScope.openSubScope("region_selection")
            .installModules(regionSelectionModule())
            .asFragmentScope(fragment)
        // ViewModelProvider keeps one instance per fragment, so this factory only builds the view
        // model from the scope's bindings when none is stored yet.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(RegionSelectionViewModel::class)
        }
        // The lambda goes through ViewModelProvider, so each request returns the instance held for
        // the fragment rather than a new view model.
        fragmentScope.installViewModelBinding(RegionSelectionViewModel::class, params) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(RegionSelectionViewModel::class.java)
        }
        // Closing is registered before the block runs, so the scope is released with the fragment
        // whatever the block injects.
        fragmentScope.closeOnDestroy()
            .block()
    }

    private fun regionSelectionModule() = module {
        // Only the repository needs an interface-to-class binding; the interactors are bound to
        // themselves and built through their injected constructors.
        bind<RegionsRepository>().toClass<RegionsDataRepository>()
        bind<GetRegionsInteractor>()
        bind<GetSelectedRegionInteractor>()
        bind<SetSelectedRegionInteractor>()
    }
}
