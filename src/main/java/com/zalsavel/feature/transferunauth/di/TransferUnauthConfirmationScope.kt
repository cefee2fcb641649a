/*
 * Builds a Toothpick child scope for the confirmation fragment and hands it to a caller-supplied
 * block. The child is opened under the injected parent scope and given a module with the fragment,
 * two web clients, interactors, repository, storages, API and navigator. install then adds the
 * activity module and converts the scope with asFragmentScope. After that it registers a
 * view-model binding that goes through ViewModelProvider, and only then calls the block, so code
 * in the block can already resolve the view model.
 */
package com.zalsavel.feature.transferunauth.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transferunauth.data.TransferUnauthDataRepository
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApiProvider
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieInMemoryStorage
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthInMemoryStorage
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.domain.Get3DSResultInteractor
import com.zalsavel.feature.transferunauth.domain.SetTransferResultInteractor
import com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigator
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigatorImpl
import com.zalsavel.feature.transferunauth.presentation.confirmation.TransferUnauthConfirmationFragment
import com.zalsavel.feature.transferunauth.presentation.confirmation.TransferUnauthConfirmationViewModel
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebChromeClient
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebViewClient
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick's openSubScope returns an already open child with this name rather than creating a
 * second one.
 */
private const val SCOPE_NAME: String = "transfer_unauth_confirmation"

/**
 * Anything not bound in the child scope is looked up in this parent.
 */
internal class TransferUnauthConfirmationScope @Inject constructor(private val parentScope: Scope) {

    /**
     * The screen bindings are installed after the child is opened, so they belong to the child and
     * not to the parent.
     */
    private fun openScope(fragment: TransferUnauthConfirmationFragment): Scope {
        return parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(screenModule(fragment))
    }

    private fun screenModule(fragment: TransferUnauthConfirmationFragment) = module {
        // Lets dependencies that ask for a plain Fragment receive this screen's fragment.
        bind<Fragment>().toInstance(fragment)

        // Each client is created once per module and the same object is given to every injection
        // in this scope.
        bind<TransferUnauthConfirmationWebViewClient>().toInstance(TransferUnauthConfirmationWebViewClient())
        bind<TransferUnauthConfirmationWebChromeClient>().toInstance(TransferUnauthConfirmationWebChromeClient())

        // Bindings with no target are resolved through the class's own injectable constructor.
        bind<SetTransferResultInteractor>()
        bind<Get3DSResultInteractor>()
        // These interfaces are mapped to their implementations in the child scope, so requests
        // made here are answered here.
        bind<TransferUnauthRepository>().toClass<TransferUnauthDataRepository>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<TransferUnauthStorage>().toClass<TransferUnauthInMemoryStorage>()
        bind<CardBankTieStorage>().toClass<CardBankTieInMemoryStorage>()
        // The provider is asked once and its API instance is reused for later injections in this
        // scope.
        bind<TransferUnauthApi>().toProvider(TransferUnauthApiProvider::class).providesSingleton()

        bind<LocalTransferUnauthNavigator>().toClass<LocalTransferUnauthNavigatorImpl>()
    }

    internal fun install(fragment: TransferUnauthConfirmationFragment, block: FragmentScope.() -> Unit) {
        // The activity module is installed on the same child scope after the screen module.
        val scope = openScope(fragment)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)

        // The factory builds the view model from this scope's bindings.
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel<TransferUnauthConfirmationViewModel>()
        }

        // ViewModelProvider keeps one instance per owner, so the factory is used only when no view
        // model exists yet.
        scope.installViewModelBinding<TransferUnauthConfirmationViewModel>(
            provider = {
                ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
                    .get(TransferUnauthConfirmationViewModel::class.java)
            }
        )

        // The block runs last, after closeOnDestroy is applied to the scope.
        block(scope.closeOnDestroy())
    }
}
