/*
 * Sets up dependency injection for the statement export screen. A child of the parent scope gets
 * activity bindings, PDF download and cleanup bindings, file bindings, the statement navigator and
 * API, and the export lookup. It then learns how to create StatementExportViewModel, and the
 * caller's block receives the finished scope.
 */
package com.zalsavel.feature.statement.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.statement.data.ExportPdfDocumentDataRepository
import com.zalsavel.feature.statement.data.StatementExportDataRepository
import com.zalsavel.feature.statement.domain.ClearDownloadedPdfDocumentInteractor
import com.zalsavel.feature.statement.domain.DownloadPdfDocumentInteractor
import com.zalsavel.feature.statement.domain.GetStatementExportInteractor
import com.zalsavel.feature.statement.domain.data.ExportPdfDocumentRepository
import com.zalsavel.feature.statement.domain.data.StatementExportRepository
import com.zalsavel.feature.statement.presentation.export.StatementExportFragment
import com.zalsavel.feature.statement.presentation.export.StatementExportFragmentArgs
import com.zalsavel.feature.statement.presentation.export.StatementExportViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Scope for [StatementExportFragment].
 */
internal class StatementExportScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Groups the PDF bindings: the repository interface resolves to its data class, and both
     * interactors are bound to their own classes.
     */
    private fun pdfDocumentModule() = module {
        bind<ExportPdfDocumentRepository>().toClass<ExportPdfDocumentDataRepository>()
        bind<DownloadPdfDocumentInteractor>()
        bind<ClearDownloadedPdfDocumentInteractor>()
    }

    /**
     * These are the export lookup bindings, the same pair that the error scope also installs.
     */
    private fun exportModule() = module {
        bind<StatementExportRepository>().toClass<StatementExportDataRepository>()
        bind<GetStatementExportInteractor>()
    }

    internal fun install(
        fragment: StatementExportFragment,
        args: StatementExportFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Installing StatementModule here gives the export scope its own StatementApi singleton
        // and navigator binding. openSubScope with a name that is already open returns that
        // existing child rather than a second one.
        val fragmentScope = parentScope
            .openSubScope("statement_export")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                pdfDocumentModule(),
                FilesModule(),
                StatementModule(),
                exportModule(),
            )
            .asFragmentScope(fragment)

        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(StatementExportViewModel::class)
        }
        // ViewModelProvider is keyed to the fragment, so a recreated fragment gets the same
        // ViewModel, while the factory built above supplies its dependencies from this scope.
        fragmentScope.installViewModelBinding(StatementExportViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(StatementExportViewModel::class.java)
        }

        // The scope closes when the fragment is destroyed; block runs only after every module and
        // binding is in place.
        fragmentScope
            .closeOnDestroy()
            .also(block)
    }
}
