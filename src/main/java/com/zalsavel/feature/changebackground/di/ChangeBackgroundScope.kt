/*
 * Builds the dependency-injection scope for the change-background screen. install opens a child of
 * the injected parent scope and installs activity, file and feature bindings into it. It then
 * derives a fragment scope and registers a ViewModel binding backed by the fragment's
 * ViewModelProvider. The configured fragment scope is handed to the caller's block, so injection
 * into the fragment has to happen inside that block.
 */
package com.zalsavel.feature.changebackground.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.background.data.BackgroundDataRepository
import com.zalsavel.feature.background.domain.BackgroundRepository
import com.zalsavel.feature.changebackground.analytics.ChangeBackgroundAnalyticsHandler
import com.zalsavel.feature.changebackground.analytics.ChangeBackgroundAnalyticsHandlerImpl
import com.zalsavel.feature.changebackground.domain.FetchBackgroundsInteractor
import com.zalsavel.feature.changebackground.domain.UpdateCurrentBackgroundInteractor
import com.zalsavel.feature.changebackground.presentation.ChangeBackgroundFragment
import com.zalsavel.feature.changebackground.presentation.ChangeBackgroundViewModel
import com.zalsavel.feature.domain.files.FilesModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val CHANGE_BACKGROUND_SCOPE_ANALYTICS_TAG = "ANALYTICS_TAG"

class ChangeBackgroundScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createBindingsModule() = module {
        bind<BackgroundRepository>().toClass<BackgroundDataRepository>()
        // Any String requested under this name resolves to this fixed tag.
        bind<String>().withName(CHANGE_BACKGROUND_SCOPE_ANALYTICS_TAG)
            .toInstance("ChangeBackgroundFragment")
        bind<FetchBackgroundsInteractor>()
        bind<UpdateCurrentBackgroundInteractor>()
        bind<ChangeBackgroundAnalyticsHandler>().toClass<ChangeBackgroundAnalyticsHandlerImpl>()
    }

    internal fun install(fragment: ChangeBackgroundFragment, block: FragmentScope.() -> Unit) {
        parentScope.openSubScope("change_background").apply {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // install must run after attachment.
            val fragmentActivity = fragment.requireActivity()

            val activityScope = installModules(
                FragmentActivityModule(fragmentActivity),
                FilesModule(),
                createBindingsModule()
            )

            val fragmentScope = activityScope.asFragmentScope(fragment)

            val viewModelFactory =
                fragmentScope.createViewModelFactory { getInternalViewModel<ChangeBackgroundViewModel>() }
            // Because the lookup goes through ViewModelProvider, each fragment's ViewModelStore
            // keeps one instance. Repeated lookups and configuration changes get that stored
            // instance, and the factory builds it only the first time.
            fragmentScope.installViewModelBinding<ChangeBackgroundViewModel> {
                fragmentScope.getInternalFragment()
                    .let { ViewModelProvider(it, viewModelFactory).get(ChangeBackgroundViewModel::class.java) }
            }
            // The block receives the fragment scope returned by closeOnDestroy, after every
            // binding above has been installed.
            block.invoke(fragmentScope.closeOnDestroy())
        }
    }
}
