/*
 * Builds the dependency scope for the state-employee reference export screen. install opens a
 * named child of the parent scope and loads the activity, feature, files and export modules into
 * it. It then binds the view model with the fragment's arguments and hands the scope to the
 * caller's block.
 */
package com.zalsavel.feature.stateemployee.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentDataRepository
import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentRepository
import com.zalsavel.feature.stateemployee.domain.ClearDownloadedPdfDocumentInteractor
import com.zalsavel.feature.stateemployee.presentation.references.StateEmployeeReferenceExportFragment
import com.zalsavel.feature.stateemployee.presentation.references.StateEmployeeReferenceExportFragmentArgs
import com.zalsavel.feature.stateemployee.presentation.references.StateEmployeeReferenceExportViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

private const val REFERENCE_EXPORT_SCOPE = "state_employee_reference_export"

internal class StateEmployeeReferenceExportScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Only the export repository and the cleanup interactor are bound here; the statement scope
     * also binds the download interactor.
     */
    private fun createExportModule(): Module {
        return module {
            bind(ExportPdfDocumentRepository::class).toClass(ExportPdfDocumentDataRepository::class)
            bind(ClearDownloadedPdfDocumentInteractor::class)
        }
    }

    private fun openScope(): Scope = parentScope.openSubScope(REFERENCE_EXPORT_SCOPE)

    internal fun install(
        fragment: StateEmployeeReferenceExportFragment,
        args: StateEmployeeReferenceExportFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // StateEmployeeModule is installed as a new instance here, so its singletons belong to
        // this scope alone and are not shared with the statement screen's scope.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                StateEmployeeModule(),
                FilesModule(),
                createExportModule(),
            )
            .asFragmentScope(fragment)
        scope.installViewModelBinding<StateEmployeeReferenceExportViewModel>(args)
        // The view-model binding is added before block runs, so anything injected inside block can
        // already resolve it.
        block(scope.closeOnDestroy())
    }
}
