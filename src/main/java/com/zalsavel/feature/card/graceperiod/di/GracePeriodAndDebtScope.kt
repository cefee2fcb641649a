/*
 * Builds the dependency-injection scope for the grace period and debt screen. A child of the
 * injected parent scope receives the card storages, the card API, the repository and the four
 * interactors. install then adds an activity module and turns the scope into a fragment scope. It
 * binds GracePeriodAndDebtViewModel together with the fragment's args, links closing the scope to
 * the fragment's destruction, and runs the caller's block last.
 */
package com.zalsavel.feature.card.graceperiod.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.di.CardApiProvider
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.graceperiod.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.card.graceperiod.domain.GetGracePeriodInfoInteractor
import com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtFragment
import com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtFragmentArgs
import com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtViewModel
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class GracePeriodAndDebtScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * A bind with no target makes Toothpick create the class itself. Interfaces are mapped to
     * in-memory storages and to CardDataRepository.
     */
    private fun gracePeriodModule(): Module = module {
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        // providesSingleton keeps the first CardApi the provider returns, instead of asking the
        // provider again on each injection.
        bind<CardApi>().toProvider<CardApiProvider>().providesSingleton()
        bind<CardDeliveryInfoStorage>().toClass<CardDeliveryInfoInMemoryStorage>()
        bind<CreditCardDetailsStorage>().toClass<CreditCardDetailsInMemoryStorage>()
        bind<CardRepository>().toClass<CardDataRepository>()
        bind<GetCardLiveInteractor>()
        bind<GetCreditDetailsInteractor>()
        bind<GetCardDetailsLiveInteractor>()
        bind<GetGracePeriodInfoInteractor>()
    }

    /**
     * The child of parentScope named SCOPE_NAME receives a freshly built module on every call.
     */
    private fun openGracePeriodScope(): Scope {
        return parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(
                gracePeriodModule()
            )
    }

    internal fun install(
        fragment: GracePeriodAndDebtFragment,
        args: GracePeriodAndDebtFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module and the view model binding are installed before closeOnDestroy and
        // block run, so the caller's block already sees every binding of this scope.
        openGracePeriodScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)
            .apply {
                // ViewModelProvider returns the instance already held by internalFragment's store
                // and uses this factory only when none is stored.
                val viewModelFactory = createViewModelFactory { getInternalViewModel(GracePeriodAndDebtViewModel::class) }
                installViewModelBinding(GracePeriodAndDebtViewModel::class, args) {
                    ViewModelProvider(internalFragment, viewModelFactory).get(GracePeriodAndDebtViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply { block.invoke(this) }
    }
}
