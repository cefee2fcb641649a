/*
 * Builds the dependency scope for AttachCardFragment. It opens a named child of the injected
 * parent scope, installs the fragment bindings, the activity module, the repository and storage
 * bindings and the navigator, then converts the result to a FragmentScope. The AttachCardViewModel
 * binding is added last, and the caller's block receives the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.attached.card.add.di

import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.attached.card.add.data.network.AttachCardApi
import com.zalsavel.feature.attached.card.add.domain.AttachCardAddInteractor
import com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoDataInteractor
import com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoInteractor
import com.zalsavel.feature.attached.card.add.domain.AttachCardDataInteractor
import com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor
import com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor
import com.zalsavel.feature.attached.card.add.presentation.AttachCardFragment
import com.zalsavel.feature.attached.card.add.presentation.AttachCardViewModel
import com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigator
import com.zalsavel.feature.attached.card.add.presentation.LocalAttachCardNavigatorImpl
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick identifies child scopes by name, so opening this name again while the earlier child is
 * still open returns that same child.
 */
private const val ATTACH_CARD_SCOPE = "ATTACH_CARD_SCOPE"

class AttachCardScope @Inject constructor(val parentScope: Scope) {

    /**
     * Takes the fragment so it can be bound as the Fragment instance that other bindings in this
     * scope can inject.
     */
    private fun fragmentModule(fragment: AttachCardFragment) = module {
        bind<Fragment>().toInstance(fragment)
        bind<AttachCardAddInteractor>().toClass<AttachCardDataInteractor>()
        bind<AttachCardBankInfoInteractor>().toClass<AttachCardBankInfoDataInteractor>()
        bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()
        // Binding a class with no target lets Toothpick construct that class itself, filling its
        // constructor dependencies from this scope.
        bind<NfcAvailabilityInteractor>()
        bind<GetScannedNfcCardInteractor>()
        // providesSingleton makes Toothpick call AttachCardApiProvider.get once and reuse that API
        // instance for every injection within this scope.
        bind<AttachCardApi>().toProvider<AttachCardApiProvider>().providesSingleton()
    }

    private fun navigatorModule() = module {
        bind<LocalAttachCardNavigator>().toClass<LocalAttachCardNavigatorImpl>()
    }

    private fun openAttachCardScope(fragment: AttachCardFragment): Scope {
        return parentScope.openSubScope(ATTACH_CARD_SCOPE)
                .installModules(fragmentModule(fragment))
    }

    /**
     * All modules are installed before asFragmentScope and the view-model binding, so everything
     * the view model needs is already bound when the block runs.
     */
    fun install(fragment: AttachCardFragment, block: FragmentScope.() -> Unit) {
        val scope = openAttachCardScope(fragment)
                .installModules(
                        FragmentActivityModule(fragment.requireActivity()),
                        AttachedCardsModule(),
                        navigatorModule()
                )
                .asFragmentScope(fragment)

        scope.installViewModelBinding<AttachCardViewModel>()

        block.invoke(scope.closeOnDestroy())
    }
}
