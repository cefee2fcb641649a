/*
 * Builds the dependency scope for the start banner screen on top of a parent Toothpick scope. A
 * child scope named "banner" gets the domain bindings first. install then adds the activity,
 * navigator and intro modules, wraps the result as a fragment scope, binds the view model and
 * hands the scope to the caller's block. The block must run after these bindings, because that is
 * where instances such as the view model are fetched.
 */
package com.zalsavel.feature.startbanner.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.intro.di.IntroCommonsModule
import com.zalsavel.feature.startbanner.presentation.BannerNavigatorImpl
import com.zalsavel.feature.startbanner.presentation.StartBannerFragment
import com.zalsavel.feature.startbanner.presentation.StartBannerNavigator
import com.zalsavel.feature.startbanner.presentation.StartBannerViewModel
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import com.zalsavel.feature.startbanner.domain.StartBannerPreferenceStorage
import com.zalsavel.feature.startbanner.domain.StartBannerStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class StartBannerScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun bannerNavigatorModule() = module {
        bind(StartBannerNavigator::class).toClass<BannerNavigatorImpl>()
    }

    private fun domainModule() = module {
        // Bound without toClass, so each interactor resolves to its own class.
        bind(IsShowRootIntroInteractor::class)
        bind(IsShowRootAlertInteractor::class)
        // Requests for the storage interface get the preference-backed implementation.
        bind(StartBannerStorage::class).toClass<StartBannerPreferenceStorage>()
    }

    private fun openBannerScope(): Scope =
        parentScope.openSubScope("banner")
            .installModules(
                domainModule()
            )

    fun install(
        fragment: StartBannerFragment,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openBannerScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                bannerNavigatorModule(),
                IntroCommonsModule(),
            )
            .asFragmentScope(fragment)
        // Registered before block runs, so a getInstance call for StartBannerViewModel inside the
        // block can resolve it.
        scope.installViewModelBinding<StartBannerViewModel>()
        block(scope.closeOnDestroy())
    }

    companion object
}
