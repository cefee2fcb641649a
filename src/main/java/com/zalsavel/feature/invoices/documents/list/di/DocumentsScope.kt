/*
 * Builds the Toothpick scope for the documents list screen. It opens a named child of the parent
 * scope with the invoices feature module and the documents bindings. It adds the fragment's
 * activity, turns the result into a fragment scope and binds the view model. The caller's block
 * then runs against that scope.
 */
package com.zalsavel.feature.invoices.documents.list.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.invoices.di.InvoicesFeatureModule
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesInMemoryStorage
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage
import com.zalsavel.feature.invoices.documents.list.data.DocumentsDataRepository
import com.zalsavel.feature.invoices.documents.list.domain.interactor.FetchDocumentCategoriesInteractor
import com.zalsavel.feature.invoices.documents.list.domain.interactor.GetDocumentCategoriesInteractor
import com.zalsavel.feature.invoices.documents.list.domain.repository.DocumentsRepository
import com.zalsavel.feature.invoices.documents.list.presentation.DocumentsFragment
import com.zalsavel.feature.invoices.documents.list.presentation.DocumentsViewModel
import com.zalsavel.feature.invoices.documents.list.presentation.LocalDocumentsNavigator
import com.zalsavel.feature.invoices.documents.list.presentation.LocalDocumentsNavigatorImpl
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class DocumentsScope @Inject constructor(
    val parentScope: Scope,
) {
    /**
     * Each call asks the parent for the child scope named "documents_scope" and installs both
     * feature modules on it, so every binding in documentsModule resolves here.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope("documents_scope")
        .installModules(
            InvoicesFeatureModule(),
            documentsModule(),
        )

    internal fun install(
        fragment: DocumentsFragment,
        block: FragmentScope.() -> Unit,
    ) {
        // The fragment must already be attached, because requireActivity throws otherwise. The
        // activity module is installed before asFragmentScope, so the activity is available to
        // everything the fragment scope creates.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory builds the view model from the fragment scope, so the view model's
        // dependencies come from the bindings installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(DocumentsViewModel::class)
        }
        // The view model is obtained through the fragment's ViewModelProvider so it survives configuration changes
        fragmentScope.installViewModelBinding(DocumentsViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(DocumentsViewModel::class.java)
        }
        // The block receives the scope returned by closeOnDestroy, not the bare fragment scope, so
        // the caller configures injection on that scope.
        block(fragmentScope.closeOnDestroy())
    }
}

/**
 * Maps the documents screen's abstractions to their implementations. Interactors are bound to
 * themselves, and repositories and storage are bound to concrete classes.
 */
fun documentsModule(): Module = module {
    bind(LocalDocumentsNavigator::class).toClass<LocalDocumentsNavigatorImpl>()
    bind(FetchDocumentCategoriesInteractor::class)
    bind(GetDocumentCategoriesInteractor::class)
    bind(DocumentsRepository::class).toClass<DocumentsDataRepository>()
    bind(SubscriptionsRepository::class).toClass<SubscriptionsDataRepository>()
    // The API is built through DocumentsApiProvider and kept as a single instance, so ApiFactory
    // creates it once for this binding.
    bind(DocumentsApi::class).toProvider<DocumentsApiProvider>().providesSingleton()
    // DocumentsDataRepository reads this storage to decide whether a network fetch is needed.
    bind(DocumentTypesStorage::class).toClass<DocumentTypesInMemoryStorage>()
}
