/*
 * Builds the dependency scope for the send-to-email bottom sheet. A named child of the injected
 * parent scope gets activity, feature and send-to-email bindings, then becomes a fragment scope
 * that exposes StatementSendToEmailViewModel. The view model is fetched through ViewModelProvider
 * on the fragment, with a factory that resolves it from that same scope. The finished scope is
 * handed to the caller's block.
 */
package com.zalsavel.feature.stateemployee.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.stateemployee.data.StateEmployeeEmailSuggestionDataRepository
import com.zalsavel.feature.stateemployee.data.StateEmployeeStatementDataRepository
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeEmailSuggestionInteractor
import com.zalsavel.feature.stateemployee.domain.SendStateEmployeeReferenceToEmailInteractor
import com.zalsavel.feature.stateemployee.domain.UpdateStateEmployeeEmailSuggestionInteractor
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeEmailSuggestionRepository
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository
import com.zalsavel.feature.stateemployee.presentation.sendtoemail.StatementSendToEmailBottomSheetDialog
import com.zalsavel.feature.stateemployee.presentation.sendtoemail.StatementSendToEmailBottomSheetDialogArgs
import com.zalsavel.feature.stateemployee.presentation.sendtoemail.StatementSendToEmailViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Name of the child scope opened under parentScope for the send-to-email bottom sheet.
 */
private const val SEND_TO_EMAIL_SCOPE = "send_to_email"

class StatementSendToEmailScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope(): Scope {
        return parentScope.openSubScope(SEND_TO_EMAIL_SCOPE)
    }

    private fun createSendToEmailModule(): Module {
        return module {
            bind<StateEmployeeEmailSuggestionRepository>().toClass<StateEmployeeEmailSuggestionDataRepository>()
            bind<StateEmployeeStatementRepository>().toClass<StateEmployeeStatementDataRepository>()

            bind<GetStateEmployeeEmailSuggestionInteractor>()
            bind<UpdateStateEmployeeEmailSuggestionInteractor>()
            bind<SendStateEmployeeReferenceToEmailInteractor>()
        }
    }

    /**
     * Call with the dialog and its navigation args. args go into the view model binding, and block
     * runs last with the prepared FragmentScope.
     */
    internal fun install(fragment: StatementSendToEmailBottomSheetDialog,
                         args: StatementSendToEmailBottomSheetDialogArgs,
                         block: FragmentScope.() -> Unit) {
        // FragmentActivityModule calls requireActivity, which throws IllegalStateException when
        // the fragment is not attached, so install must run after the dialog is attached.
        openScope()
                .installModules(
                        FragmentActivityModule(fragment.requireActivity()),
                        StateEmployeeModule(),
                        createSendToEmailModule()
                )
                .asFragmentScope(fragment)
                .also { childScope ->
                    val factory = childScope.createViewModelFactory {
                        // The factory's creation lambda is built on childScope, after all three
                        // modules are installed, so the view model's dependencies resolve from
                        // those bindings.
                        getInternalViewModel(StatementSendToEmailViewModel::class)
                    }
                    childScope.installViewModelBinding(StatementSendToEmailViewModel::class, args) {
                        // ViewModelProvider on the fragment returns the instance already held in
                        // the fragment's ViewModelStore and calls factory only when none exists,
                        // so a recreated dialog keeps its view model.
                        ViewModelProvider(childScope.getInternalFragment(), factory)
                                .get(StatementSendToEmailViewModel::class.java)
                    }
                }
                .closeOnDestroy()
                .let(block)
    }

}
