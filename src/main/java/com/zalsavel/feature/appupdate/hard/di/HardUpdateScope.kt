/*
 * Creates the dependency scope for the hard-update screen. install opens a child of the injected
 * parent scope and adds the activity bindings and the update feature bindings. It then ties the
 * scope to the fragment, registers the view model binding and hands the scope to the caller's
 * block, which resolves the view model from it. These bindings therefore live only as long as this
 * child scope.
 */
package com.zalsavel.feature.appupdate.hard.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.appupdate.common.data.AppUpdateInMemoryStorage
import com.zalsavel.feature.appupdate.common.data.AppUpdateInfoDataRepository
import com.zalsavel.feature.appupdate.common.data.AppUpdateStorage
import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi
import com.zalsavel.feature.appupdate.common.di.AppUpdateApiProvider
import com.zalsavel.feature.appupdate.common.domain.AppUpdateRepository
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.domain.UpdateNotificationsInteractor
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigatorImpl
import com.zalsavel.feature.appupdate.hard.presentation.HardUpdateFragment
import com.zalsavel.feature.appupdate.hard.presentation.HardUpdateViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class HardUpdateScope
@Inject
constructor(
    val parentScope: Scope
) {
    private fun createBindingsModule() = module {
        // The API comes from its provider and is created once, then reused by every consumer
        // resolved in this scope.
        bind<AppUpdateApi>().toProvider(AppUpdateApiProvider::class).providesSingleton()
        bind<AppUpdateRepository>().toClass<AppUpdateInfoDataRepository>()
        bind<AppUpdateStorage>().toClass<AppUpdateInMemoryStorage>()
        // With no target given, these interactors bind to their own classes and get constructor
        // injection.
        bind<UpdateInfoInteractor>()
        bind<UpdateNotificationsInteractor>()
        bind<LocalAppUpdateNavigator>().toClass<LocalAppUpdateNavigatorImpl>()
    }

    fun install(fragment: HardUpdateFragment, block: FragmentScope.() -> Unit) {
        val scope = parentScope.openSubScope("hard_update")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)

        // This is registered before the block runs, so the block can resolve HardUpdateViewModel
        // from the scope.
        scope.installViewModelBinding<HardUpdateViewModel>()
        // The scope is closed together with the fragment before the caller gets it
        block(scope.closeOnDestroy())
    }
}
