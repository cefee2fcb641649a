/*
 * Builds the Toothpick dependency scope for the tariffs and conditions screen. install opens a
 * child of parentScope holding the feature bindings from createModule, adds an activity module
 * from the fragment's host activity, turns the scope into a FragmentScope tied to the fragment,
 * registers the view model binding, and only then runs the caller's block. The scope is set to
 * close when the fragment is destroyed.
 */
package com.zalsavel.feature.user.tariffsandconditions.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.user.tariffsandconditions.analytics.TariffsAndConditionsAnalyticsHandler
import com.zalsavel.feature.user.tariffsandconditions.analytics.TariffsAndConditionsAnalyticsSender
import com.zalsavel.feature.user.tariffsandconditions.domain.DownloadFileInteractor
import com.zalsavel.feature.user.tariffsandconditions.presentation.TariffsAndConditionsFragment
import com.zalsavel.feature.user.tariffsandconditions.presentation.TariffsAndConditionsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class TariffsAndConditionsScope @Inject constructor(
    val parentScope: Scope
) {
    companion object {
        private const val TARIFFS_AND_CONDITIONS_SCOPE = "tariffs_and_conditions"
    }

    /**
     * requireActivity throws if the fragment is not attached, so install must be called after
     * attachment.
     */
    internal fun install(fragment: TariffsAndConditionsFragment, block: FragmentScope.() -> Unit) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
            .apply { installViewModelBinding<TariffsAndConditionsViewModel>() }
            .closeOnDestroy()
            .block()
    }

    private fun openScope(): Scope {
        return parentScope
            .openSubScope(TARIFFS_AND_CONDITIONS_SCOPE)
            .installModules(createModule())
    }

    private fun createModule(): Module {
        return module {
            // With no target class, Toothpick builds DownloadFileInteractor itself through its
            // @Inject constructor.
            bind<DownloadFileInteractor>()
            bind<TariffsAndConditionsAnalyticsHandler>()
                .toClass<TariffsAndConditionsAnalyticsSender>()
        }
    }
}
