/*
 * Sets up the dependency scope for the tariff document export screen. It opens a named Toothpick
 * child scope, binds the export repository, the in-memory document storage and both interactors,
 * adds the card and file modules, and ties the scope to the fragment. The view model is obtained
 * through ViewModelProvider on the scope's fragment, so a stored instance is reused across
 * configuration changes. The caller's block then runs with the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.cardtariffexport.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardtariffexport.data.ExportDocumentDataRepository
import com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository
import com.zalsavel.feature.cardtariffexport.domain.export.ClearDownloadedDocumentsInteractor
import com.zalsavel.feature.cardtariffexport.domain.export.DownloadDocumentInteractor
import com.zalsavel.feature.cardtariffexport.presentation.CardTariffExportDocumentFragment
import com.zalsavel.feature.cardtariffexport.presentation.CardTariffExportDocumentFragmentArgs
import com.zalsavel.feature.cardtariffexport.presentation.CardTariffExportDocumentViewModel
import com.zalsavel.feature.documents.data.AvailableDocumentsInMemoryStorage
import com.zalsavel.feature.documents.domain.AvailableDocumentStorage
import com.zalsavel.feature.domain.files.FilesModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardTariffDocumentExportScope @Inject constructor(
    val parentScope: Scope
) {
    private fun createBindingsModule() = module {
        bind<ExportDocumentRepository>().toClass<ExportDocumentDataRepository>()
        bind<AvailableDocumentStorage>().toClass<AvailableDocumentsInMemoryStorage>()
        bind<DownloadDocumentInteractor>()
        bind<ClearDownloadedDocumentsInteractor>()
    }

    internal fun install(
        fragment: CardTariffExportDocumentFragment,
        args: CardTariffExportDocumentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Modules are installed on the child scope, so these bindings override the parent's only
        // for this screen.
        val scope = parentScope
            .openSubScope("card_tariff_export_document")
            .installModules(createBindingsModule(), CardModule(), FilesModule())
            .asFragmentScope(fragment)

        // The factory resolves the view model from this scope, so its constructor dependencies
        // come from the modules installed above.
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(CardTariffExportDocumentViewModel::class)
        }

        scope.installViewModelBinding(
            CardTariffExportDocumentViewModel::class,
            args,
            {
                // The provider is keyed by the fragment's ViewModelStore, so the factory runs only
                // when no instance is stored yet.
                ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
                    .get(CardTariffExportDocumentViewModel::class.java)
            }
        )
        block(scope.closeOnDestroy())
    }
}
