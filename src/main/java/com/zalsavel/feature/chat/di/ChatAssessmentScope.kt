/*
 * Sets up the dependency scope for the chat assessment dialog. It opens a "chat_assessment"
 * sub-scope under the chat scope, binds the hosting activity and registers how the dialog's view
 * model is obtained. The scope is tied to the fragment's destruction, and the caller's block then
 * runs against the finished scope.
 */
package com.zalsavel.feature.chat.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.chat.presentation.assessment.ChatAssessmentDialogFragment
import com.zalsavel.feature.chat.presentation.assessment.ChatAssessmentDialogFragmentArgs
import com.zalsavel.feature.chat.presentation.assessment.ChatAssessmentViewModel
import javax.inject.Inject
import toothpick.Scope

internal class ChatAssessmentScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(
        fragment: ChatAssessmentDialogFragment,
        args: ChatAssessmentDialogFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The sub-scope hangs off whatever ChatScope.open returns for the injected parent, not off
        // parentScope directly.
        ChatScope.open(parentScope)
            .openSubScope("chat_assessment")
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope, so its constructor
                // dependencies come from the modules installed above.
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(ChatAssessmentViewModel::class)
                }
                // The dialog's navigation args travel with the binding. Lookups go through
                // ViewModelProvider keyed on the fragment, so repeated requests from the same
                // fragment share one instance.
                installViewModelBinding(ChatAssessmentViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), viewModelFactory)[ChatAssessmentViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .block()
    }
}
