/*
 * Builds the dependency scope for the state-employee statement screen. install opens a named child
 * of the parent scope and fills it with the activity module, the PDF document bindings, the
 * feature and files modules, and the statement and reference-file bindings. It then binds the
 * statement view model without arguments, and only after that passes the scope to the caller's
 * block for injection.
 */
package com.zalsavel.feature.stateemployee.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentDataRepository
import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentRepository
import com.zalsavel.feature.stateemployee.data.StateEmployeeStatementDataRepository
import com.zalsavel.feature.stateemployee.domain.ClearDownloadedPdfDocumentInteractor
import com.zalsavel.feature.stateemployee.domain.DownloadPdfDocumentInteractor
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeReferenceFileInteractor
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeStatementInteractor
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository
import com.zalsavel.feature.stateemployee.presentation.statement.StateEmployeeStatementFragment
import com.zalsavel.feature.stateemployee.presentation.statement.StateEmployeeStatementViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

private const val STATE_EMPLOYEE_REFERENCES = "state_employee_references"

internal class StateEmployeeStatementScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Compared with the export scope, this module adds DownloadPdfDocumentInteractor alongside the
     * export repository and the cleanup interactor.
     */
    private fun createDocumentModule(): Module {
        return module {
            bind(ExportPdfDocumentRepository::class).toClass(ExportPdfDocumentDataRepository::class)
            bind(DownloadPdfDocumentInteractor::class)
            bind(ClearDownloadedPdfDocumentInteractor::class)
        }
    }

    private fun openScope(): Scope = parentScope.openSubScope(STATE_EMPLOYEE_REFERENCES)

    private fun createStatementModule(): Module {
        return module {
            bind(StateEmployeeStatementRepository::class).toClass(StateEmployeeStatementDataRepository::class)
            bind(GetStateEmployeeStatementInteractor::class)
        }
    }

    /**
     * This module binds StateEmployeeStatementRepository to the same class as
     * createStatementModule does. Because both are installed in one call, the repository resolves
     * to the same implementation whichever module is applied last.
     */
    private fun createReferenceFileModule(): Module {
        return module {
            bind(StateEmployeeStatementRepository::class).toClass(StateEmployeeStatementDataRepository::class)
            bind(GetStateEmployeeReferenceFileInteractor::class)
        }
    }

    internal fun install(
        fragment: StateEmployeeStatementFragment,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createDocumentModule(),
                StateEmployeeModule(),
                FilesModule(),
                createReferenceFileModule(),
                createStatementModule(),
            )
            .asFragmentScope(fragment)
        // No arguments are passed here, unlike the export scope, so this binding gives the view
        // model no fragment arguments.
        scope.installViewModelBinding<StateEmployeeStatementViewModel>()
        block(scope.closeOnDestroy())
    }
}
