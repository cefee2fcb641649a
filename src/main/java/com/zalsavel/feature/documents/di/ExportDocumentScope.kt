/*
 * Builds the Toothpick sub-scope for the document export screen from an injected parent scope.
 * install opens a child scope named "export_document", installs the local bindings together with
 * CardModule and FilesModule, turns it into a fragment scope and binds ExportDocumentViewModel to
 * it. It then closes the scope with the fragment and hands it to the caller's block. The local
 * module maps the document, card and credit domain interfaces to their data classes.
 */
package com.zalsavel.feature.documents.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.documents.analytics.ExportDocumentAnalyticsHandler
import com.zalsavel.feature.documents.analytics.ExportDocumentAnalyticsHandlerImpl
import com.zalsavel.feature.documents.data.AvailableDocumentsInMemoryStorage
import com.zalsavel.feature.documents.data.CardDocumentsDataRepository
import com.zalsavel.feature.documents.data.CreditDocumentsDataRepository
import com.zalsavel.feature.documents.data.ExportDocumentDataRepository
import com.zalsavel.feature.documents.domain.AvailableDocumentStorage
import com.zalsavel.feature.documents.domain.CardDocumentsRepository
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository
import com.zalsavel.feature.documents.domain.ExportDocumentRepository
import com.zalsavel.feature.documents.domain.export.ClearDownloadedDocumentsInteractor
import com.zalsavel.feature.documents.domain.export.DownloadDocumentInteractor
import com.zalsavel.feature.documents.presentation.export.ExportDocumentFragment
import com.zalsavel.feature.documents.presentation.export.ExportDocumentFragmentArgs
import com.zalsavel.feature.documents.presentation.export.ExportDocumentViewModel
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Keeps the parent scope it was injected with, and each install call opens the child scope from
 * it.
 */
class ExportDocumentScope
@Inject constructor(
    val parentScope: Scope
) {
    companion object

    // Each call builds a new module. Interfaces are bound to concrete classes, which Toothpick
    // creates through their injectable constructors when something in this scope asks for them.
    private fun createBindingModule(): Module {
        return module {
            bind<ExportDocumentAnalyticsHandler>().toClass<ExportDocumentAnalyticsHandlerImpl>()
            bind<ExportDocumentRepository>().toClass<ExportDocumentDataRepository>()
            bind<CardRepository>().toClass<CardDataRepository>()
            bind<CardDocumentsRepository>().toClass<CardDocumentsDataRepository>()
            bind<CreditDocumentsRepository>().toClass<CreditDocumentsDataRepository>()
            bind<AvailableDocumentStorage>().toClass<AvailableDocumentsInMemoryStorage>()
            bind<CreditsRepository>().toClass<CreditsDataRepository>()
            // Binding a class to no target lets Toothpick build the interactor itself from its
            // injectable constructor, so it can be injected directly without an interface.
            bind<DownloadDocumentInteractor>()
            bind<ClearDownloadedDocumentsInteractor>()
        }
    }

    internal fun install(
        fragment: ExportDocumentFragment,
        args: ExportDocumentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The order matters: modules are installed before the scope is wrapped for the fragment
        // and the view model binding is added, and block runs last so it sees the finished scope.
        // Toothpick's openSubScope returns the existing child if one with this name is already
        // open under the parent.
        parentScope
            .openSubScope("export_document")
            .installModules(
                createBindingModule(),
                CardModule(),
                FilesModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope, so its dependencies come
                // from the bindings above rather than from a no-argument constructor.
                val factory: ViewModelProvider.Factory = createViewModelFactory {
                    getInternalViewModel(ExportDocumentViewModel::class)
                }
                // ViewModelProvider caches one instance per owner, so a fragment that is recreated
                // on the same owner gets the same view model back instead of a new one.
                installViewModelBinding(ExportDocumentViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(ExportDocumentViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .also(block)
    }
}
