/*
 * Builds the Toothpick dependency-injection scope for a BinBank intro fragment. install opens a
 * child of parentScope named "binbank_intro" and loads three modules: one tied to this fragment
 * instance, the shared BinBankIntroModule, and an activity module. It then binds the scope to the
 * fragment and adds the view-model binding. The configured scope is then passed to the caller's
 * block, so injection done there sees every binding listed here. BinBankIntroModule maps feature,
 * interactor, repository, API and storage interfaces to their implementations.
 */
package com.zalsavel.feature.binbank.di

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.api.binbank.BinBankIntroFeature
import com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository
import com.zalsavel.feature.attached.card.add.data.network.AttachCardApi
import com.zalsavel.feature.attached.card.add.di.AttachCardApiProvider
import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.feature.binbank.BinBankIntroFeatureImpl
import com.zalsavel.feature.binbank.data.BinBankIntroInMemoryStorage
import com.zalsavel.feature.binbank.data.BinBankIntroStorage
import com.zalsavel.feature.binbank.data.BinbankIntroDataRepository
import com.zalsavel.feature.binbank.data.network.BinbankIntroApi
import com.zalsavel.feature.binbank.domain.BinbankIntroRepository
import com.zalsavel.feature.binbank.domain.GetBinBankIntroDataInteractor
import com.zalsavel.feature.binbank.domain.GetIntroSlidesInteractor
import com.zalsavel.feature.binbank.domain.SetBinbankIntroShownInteractor
import com.zalsavel.feature.binbank.presentation.BinBankIntroAdapter
import com.zalsavel.feature.binbank.presentation.BinBankIntroFragment
import com.zalsavel.feature.binbank.presentation.BinBankIntroViewModel
import com.zalsavel.feature.binbank.presentation.LocalBinBankIntroNavigator
import com.zalsavel.feature.binbank.presentation.LocalBinBankIntroNavigatorImpl
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage
import com.zalsavel.feature.data.storage.bankinfo.BankInfoStorage
import com.zalsavel.feature.data.storage.card.AttachedCardInMemoryStorage
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.legacy.data.repository.DocumentsSubscriptionsDataRepository
import com.zalsavel.legacy.domain.repository.DocumentsSubscriptionsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

public class BinBankIntroScope @Inject constructor(
    public val parentScope: Scope
) {

    /**
     * Holds the bindings that need the live fragment. It is rebuilt on every install call, so the
     * adapter lambda captures the current fragment rather than an earlier one. Interactors bound
     * without a target are built through their own injectable constructors.
     */
    private fun createModule(fragment: Fragment): Module = module {
        bind<GetIntroSlidesInteractor>()
        bind<SetBinbankIntroShownInteractor>()
        bind<LocalBinBankIntroNavigator>().toClass<LocalBinBankIntroNavigatorImpl>()
        // The adapter is given parentScope rather than the subscope being built in install.
        bind<BinBankIntroAdapter>().toProviderInstance { BinBankIntroAdapter(fragment, parentScope) }
    }

    internal fun install(fragment: BinBankIntroFragment, block: Scope.() -> Unit) {
        // This is a child of parentScope, so bindings not found here are looked up in the parent
        // and its ancestors.
        val scope = parentScope.openSubScope("binbank_intro")
            .installModules(
                createModule(fragment),
                BinBankIntroModule(),
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The view-model binding is added after the modules and asFragmentScope but before the
        // block runs, so the block can inject BinBankIntroViewModel.
        scope.installViewModelBinding<BinBankIntroViewModel>()
        // closeOnDestroy ties the subscope's lifetime to the fragment, and the block runs with
        // that scope as its receiver.
        block(scope.closeOnDestroy())
    }

    public class BinBankIntroModule : Module() {
        init {
            bind<BinBankIntroFeature>().toClass<BinBankIntroFeatureImpl>()

            bind<GetBinBankIntroDataInteractor>()

            bind<DocumentsSubscriptionsRepository>().toClass<DocumentsSubscriptionsDataRepository>()
            bind<AttachCardRepository>().toClass<AttachCardDataRepository>()

            // providesSingleton caches each provider's result in this subscope. Each opened
            // subscope therefore creates one AttachCardApi and one BinbankIntroApi, and every
            // injection in that subscope reuses them.
            bind<AttachCardApi>().toProvider<AttachCardApiProvider>().providesSingleton()
            bind<BinbankIntroApi>().toProvider<BinbankIntroApiProvider>().providesSingleton()

            // These in-memory storages get no scope setting here, so whether consumers share one
            // instance depends on how those classes are declared.
            bind<BinBankIntroStorage>().toClass<BinBankIntroInMemoryStorage>()
            bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()
            bind<AttachedCardStorage>().toClass<AttachedCardInMemoryStorage>()
            bind<BankInfoStorage>().toClass<BankInfoInMemoryStorage>()
            bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()

            bind<BinbankIntroRepository>().toClass<BinbankIntroDataRepository>()
        }
    }

    public companion object
}
