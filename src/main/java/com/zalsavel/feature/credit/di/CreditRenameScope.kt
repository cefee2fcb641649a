/*
 * Builds a child dependency scope for the credit rename screen and passes it to a block supplied
 * by the caller. install opens a sub-scope of the injected parent scope and installs the local
 * bindings and the credit navigation module. It then ties the scope to the fragment and registers
 * how CreditRenameViewModel is obtained. The block runs only after this setup, so it always
 * receives a fully configured scope.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.LocalCreditNavigatorImpl
import com.zalsavel.feature.credit.presentation.rename.CreditRenameFragment
import com.zalsavel.feature.credit.presentation.rename.CreditRenameViewModel
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.feature.data.storage.credit.CreditsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreditRenameScope @Inject constructor(private val parentScope: Scope) {

    /**
     * GetCreditInteractor is bound to itself. The two API types come from providers whose results
     * are cached in this scope. The storage, repository and navigator interfaces map to concrete
     * classes with no singleton marker.
     */
    private fun module(): Module = module {
        bind<GetCreditInteractor>()

        bind<CreditsApi>().toProvider(CreditsApiProvider::class).providesSingleton()
        bind<CreditApi>().toProvider(CreditApiProvider::class).providesSingleton()

        bind<CreditsListStorage>().toClass(CreditsListInMemoryStorage::class)
        bind<CreditsRepository>().toClass(CreditsDataRepository::class)
        bind<CreditsStorage>().toClass(CreditsInMemoryStorage::class)

        bind<LocalCreditNavigator>().toClass(LocalCreditNavigatorImpl::class)
    }

    internal fun install(
        fragment: CreditRenameFragment,
        bankProductId: String,
        block: Scope.() -> Unit
    ) {
        // Toothpick returns the existing child scope when one with this name is already open under
        // the same parent.
        val scope = parentScope
            .openSubScope("credit_rename_scope")
            .installModules(module(), creditNavigationModule())
            .asFragmentScope(fragment)

        // The factory resolves the ViewModel through this scope, so its constructor dependencies
        // come from the modules installed just above.
        val factory = scope.createViewModelFactory { getInternalViewModel(CreditRenameViewModel::class) }

        scope.installViewModelBinding(CreditRenameViewModel::class, bankProductId) {
            // ViewModelProvider returns the instance already held by the fragment's ViewModel
            // store when one exists, so the factory runs only on the first request.
            ViewModelProvider(scope.getInternalFragment(), factory).get(CreditRenameViewModel::class.java)
        }

        // block runs last, with the finished scope as its receiver.
        block(scope.closeOnDestroy())
    }
}
