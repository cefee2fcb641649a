/*
 * Builds a child Toothpick scope for the AirBack history fragment, installs the history interactor
 * and view-model binding, then runs the caller's block on it.
 */
package com.zalsavel.feature.airback.history.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor
import com.zalsavel.feature.airback.history.presentation.AirBackHistoryFragment
import com.zalsavel.feature.airback.history.presentation.AirBackHistoryViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AirBackHistoryScope @Inject constructor(
    val parentScope: Scope
) {
    internal fun install(
        fragment: AirBackHistoryFragment,
        block: FragmentScope.() -> Unit
    ) {
        // Each call opens the sub-scope named airback_history_scope under parentScope and hands it
        // to block only after modules, fragment wrapping and closeOnDestroy are applied.
        parentScope
            .openSubScope("airback_history_scope")
            .installModules(historyModule())
            .asFragmentScope(fragment)
            .apply { installViewModelBinding<AirBackHistoryViewModel>() }
            .closeOnDestroy()
            .block()
    }

    private fun historyModule(): Module = module {
        // Binds the interactor to its own class, so Toothpick builds it through its injectable
        // constructor inside this scope.
        bind(FetchAirbackHistoryInteractor::class)
    }
}
