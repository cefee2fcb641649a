/*
 * Builds the Toothpick dependency scope for the attached card details screen. install opens a
 * named sub-scope of the injected parent scope. It installs the data bindings, the activity
 * module, the attached-cards module and the navigator binding, then turns the result into a
 * fragment scope. Next it registers how the details view model is obtained, passing it the card
 * id. Finally it hands the scope to the caller's block. The two private module builders are only
 * called from install.
 */
package com.zalsavel.feature.attached.card.details.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.attached.card.add.di.AttachedCardsModule
import com.zalsavel.feature.attached.card.details.domain.AttachCardDetailsDataInteractor
import com.zalsavel.feature.attached.card.details.domain.AttachCardDetailsInteractor
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardDataInteractor
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardInteractor
import com.zalsavel.feature.attached.card.details.presentation.AttachedCardDetailsFragment
import com.zalsavel.feature.attached.card.details.presentation.AttachedCardDetailsViewModel
import com.zalsavel.feature.attached.card.details.presentation.LocalAttachedCardCoordinator
import com.zalsavel.feature.attached.card.details.presentation.LocalAttachedCardNavigator
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.moneyoperations.paginator.LimitedMoneyOperationsPaginator
import com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AttachedCardDetailsScope @Inject constructor(val parentScope: Scope) {

    /**
     * Binds the interactor and storage interfaces to implementation classes that the scope will
     * construct.
     */
    private fun dataModule() = module {
        bind<GetAttachedCardInteractor>().toClass<GetAttachedCardDataInteractor>()
        bind<AttachCardDetailsInteractor>().toClass<AttachCardDetailsDataInteractor>()

        bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()
        // toInstance binds the one paginator created when this module is built, so every injection
        // in the scope shares that single object.
        bind<MoneyOperationsPaginator>()
            .toInstance(LimitedMoneyOperationsPaginator())
    }

    private fun navigatorModule() = module {
        bind<LocalAttachedCardNavigator>().toClass<LocalAttachedCardCoordinator>()
    }

    internal fun install(
        fragment: AttachedCardDetailsFragment,
        attachCardId: String,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = parentScope.openSubScope("attached_card_details_scope")
            .installModules(dataModule())
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AttachedCardsModule(),
                navigatorModule()
            )
            .asFragmentScope(fragment)
        // The factory's lambda runs against the fragment scope, so the view model is built from
        // the modules installed just above.
        val fragmentViewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AttachedCardDetailsViewModel::class)
        }
        // The provider goes through ViewModelProvider on the scope's fragment. Later lookups for
        // the same fragment therefore return the retained view model instead of building a new
        // one.
        fragmentScope.installViewModelBinding(AttachedCardDetailsViewModel::class, attachCardId) {
            ViewModelProvider(fragmentScope.getInternalFragment(), fragmentViewModelFactory)
                .get(AttachedCardDetailsViewModel::class.java)
        }
        // The block runs last, after every module and the view model binding are in place, so it
        // can inject any of them.
        block(fragmentScope.closeOnDestroy())
    }
}
