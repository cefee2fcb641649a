/*
 * Builds the dependency scope for the root screen of this feature and passes it to a
 * caller-supplied block. The steps match the map screen's scope: open a named child of the parent
 * scope, install the activity, geolocation, feature and local modules, and wrap the result for the
 * fragment. It then registers a ViewModel binding backed by ViewModelProvider and runs the block.
 * Unlike the map scope, it installs no card reissue module, and it binds the navigator plus the
 * loaded-points and applied-filters interactors instead.
 */
package com.zalsavel.feature.atmsandoffices.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.domain.GetAtmsAndOfficesAppliedFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.HaveLoadedBankPointsInteractor
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigatorImpl
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragment
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragmentArgs
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootViewModel
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AtmsAndOfficesRootScope
@Inject constructor(
    val parentScope: Scope
) {

    internal fun install(
        arguments: AtmsAndOfficesRootFragmentArgs,
        fragment: AtmsAndOfficesRootFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The name includes the navigation arguments' string form, so equal arguments reopen the
        // same child scope instead of creating a second one.
        val customFragmentScope = parentScope.openSubScope("atms_and_offices_root_$arguments")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                GeolocationModule(),
                AtmsAndOfficesModule(),
                createBindingsModule()
            )
            .asFragmentScope(fragment)

        createViewModelFactory(customFragmentScope) {
            getInternalViewModel(AtmsAndOfficesRootViewModel::class)
        }.also { viewModelFactory ->
            customFragmentScope.installViewModelBinding(AtmsAndOfficesRootViewModel::class, arguments) {
                // ViewModelProvider keeps one root ViewModel per fragment ViewModel store, and the
                // factory built above is called only when none is stored yet.
                ViewModelProvider(customFragmentScope.getInternalFragment(), viewModelFactory)
                    .get(AtmsAndOfficesRootViewModel::class.java)
            }
        }

        customFragmentScope.closeOnDestroy().block()
    }

    private fun createBindingsModule() = module {
        bind<HaveLoadedBankPointsInteractor>()
        bind<GetAtmsAndOfficesAppliedFiltersInteractor>()
        // The navigator is bound by interface, so consumers in this scope inject
        // LocalAtmsAndOfficesNavigator and receive LocalAtmsAndOfficesNavigatorImpl.
        bind<LocalAtmsAndOfficesNavigator>().toClass<LocalAtmsAndOfficesNavigatorImpl>()
    }

}
