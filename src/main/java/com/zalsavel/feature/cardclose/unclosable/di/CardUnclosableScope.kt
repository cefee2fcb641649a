/*
 * Builds the dependency scope for the card unclosable screen. It opens a child of the parent scope
 * and installs activity, card and screen-level bindings for deposits, credits, close conditions
 * and navigation. It then registers a fragment-bound view model binding and hands the prepared
 * FragmentScope to the caller's block.
 */
package com.zalsavel.feature.cardclose.unclosable.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardclose.close.data.CardCloseConditionMemoryStorage
import com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage
import com.zalsavel.feature.cardclose.unclosable.presentation.CardUnclosableFragment
import com.zalsavel.feature.cardclose.unclosable.presentation.CardUnclosableFragmentArgs
import com.zalsavel.feature.cardclose.unclosable.presentation.CardUnclosableViewModel
import com.zalsavel.feature.cardclose.unclosable.presentation.LocalCardUnclosableNavigator
import com.zalsavel.feature.cardclose.unclosable.presentation.LocalCardUnclosableNavigatorImpl
import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposits.domain.GetDepositsLiveInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardUnclosableScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Bindings with no target class, such as the two interactors, bind a type to itself, so
     * Toothpick builds it through its injectable constructor.
     */
    private fun createModule(): Module = module {
        bind<CardCloseConditionStorage>().toClass<CardCloseConditionMemoryStorage>()
        bind<DepositRepository>().toClass<DepositDataRepository>()
        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()
        // providesSingleton makes Toothpick call the provider once and reuse the created API
        // client within the scope holding this module, so every repository there gets the same
        // client.
        bind<DepositApi>().toProvider<DepositApiProvider>().providesSingleton()
        bind<CreditsApi>().toProvider<CreditsApiProvider>().providesSingleton()
        bind<CreditsListRepository>().toClass<CreditsListDataRepository>()
        bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
        bind<GetCreditsLiveInteractor>()
        bind<GetDepositsLiveInteractor>()
        bind<LocalCardUnclosableNavigator>().toClass<LocalCardUnclosableNavigatorImpl>()
    }

    /**
     * The view model factory and binding are created only here, so resolving
     * CardUnclosableViewModel from this scope depends on this call having run; args travel with
     * the binding.
     */
    internal fun install(
        fragment: CardUnclosableFragment,
        args: CardUnclosableFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // A named child scope lets these bindings see everything in the parent scope without
        // adding anything to it.
        val internalScope = parentScope.openSubScope("card_unclosable")
        // Inside run, this refers to the fragment's activity; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        val internalFragmentScope = fragment.requireActivity().run {
            val internalModules = arrayOf(
                FragmentActivityModule(this),
                CardModule(),
                createModule(),
            )
            // The modules are installed before the factory is built, because resolving the view
            // model needs these bindings.
            internalScope.installModules(*internalModules).asFragmentScope(fragment)
        }
        // The factory creates the view model from the scope, so its constructor dependencies come
        // from the modules above.
        val factory =
            internalFragmentScope.createViewModelFactory {
                getInternalViewModel(CardUnclosableViewModel::class)
            }
        // A ViewModelProvider tied to the fragment returns the stored instance on later calls, for
        // example after rotation, and uses the factory only when none exists yet.
        internalFragmentScope.installViewModelBinding(CardUnclosableViewModel::class, args) {
            ViewModelProvider(internalFragmentScope.getInternalFragment(), factory)
                .get(CardUnclosableViewModel::class.java)
        }
        // The block receives the scope only after the modules and the view model binding are in
        // place.
        block(internalFragmentScope.closeOnDestroy())
    }
}
