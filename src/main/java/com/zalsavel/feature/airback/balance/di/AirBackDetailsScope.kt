/*
 * Creates the injection scope for the balance details bottom sheet. A named child of the parent
 * scope gets an activity module and the details module, is tied to the dialog, then receives a
 * view model factory and binding before the caller's block runs against it.
 */
package com.zalsavel.feature.airback.balance.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.airback.balance.presentation.view.AirBackBalanceDetailsBottomSheetDialog
import com.zalsavel.feature.airback.balance.presentation.view.AirBackBalanceDetailsViewModel
import com.zalsavel.feature.airback.common.data.AirBackDataRepository
import com.zalsavel.feature.airback.common.data.AirBackInMemoryStorage
import com.zalsavel.feature.airback.common.data.network.AirBackApi
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.root.di.AirBackRootScope
import com.zalsavel.feature.airback.root.domain.GetHelpInfoInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val AIRBACK_BALANCE_DETAILS_SCOPE = "airback_balance_details"

class AirBackDetailsScope @Inject constructor(
    private val parentScope: Scope,
) {

    private fun detailsModule() = module {
        bind<GetHelpInfoInteractor>()
        bind<AirBackRepository>().toClass(AirBackDataRepository::class)
        // Marked singleton, so every consumer within this scope shares one in-memory storage
        // instance.
        bind<AirBackStorage>().toClass(AirBackInMemoryStorage::class).singleton()
        // The API comes from the root scope's provider class, and providesSingleton keeps the
        // first provided instance for later requests in this scope.
        bind<AirBackApi>()
            .toProvider(AirBackRootScope.AirBackApiProvider::class)
            .providesSingleton()
    }

    internal fun install(fragment: AirBackBalanceDetailsBottomSheetDialog, block: FragmentScope.() -> Unit) {
        val scope = parentScope
            .openSubScope(AIRBACK_BALANCE_DETAILS_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                detailsModule(),
            )
            .asFragmentScope(fragment)
        val factory = scope.createViewModelFactory {
            getInternalViewModel(AirBackBalanceDetailsViewModel::class)
        }
        scope.installViewModelBinding(AirBackBalanceDetailsViewModel::class, null) {
            // Owning the lookup by the dialog's view model store returns the retained instance on
            // later injections.
            ViewModelProvider(scope.getInternalFragment(), factory)[AirBackBalanceDetailsViewModel::class.java]
        }
        block(scope.closeOnDestroy())
    }
}
