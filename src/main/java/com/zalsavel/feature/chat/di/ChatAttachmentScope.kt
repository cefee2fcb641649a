/*
 * Builds the dependency scope for the chat attachment bottom sheet. It is a "chat_attachment"
 * sub-scope of the injected parent, holding the hosting activity, the dialog itself and a
 * navigator implementation. Once the view model binding is added and the scope is tied to the
 * dialog's destruction, the caller's block runs inside it.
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
import com.zalsavel.feature.chat.presentation.attachment.ChatAttachmentBottomSheetDialog
import com.zalsavel.feature.chat.presentation.attachment.ChatAttachmentViewModel
import com.zalsavel.feature.chat.presentation.attachment.LocalChatAttachmentNavigator
import com.zalsavel.feature.chat.presentation.attachment.LocalChatAttachmentNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ChatAttachmentScope @Inject constructor(private val parentScope: Scope) {

    /**
     * The dialog is bound as the given instance. LocalChatAttachmentNavigator resolves to
     * LocalChatAttachmentNavigatorImpl, created within this scope, where the dialog is available
     * for injection.
     */
    private fun dialogModule(dialog: ChatAttachmentBottomSheetDialog): Module = module {
        bind<ChatAttachmentBottomSheetDialog>().toInstance(dialog)
        bind<LocalChatAttachmentNavigator>().toClass<LocalChatAttachmentNavigatorImpl>()
    }

    internal fun install(
        fragment: ChatAttachmentBottomSheetDialog,
        block: FragmentScope.() -> Unit
    ) {
        // This sub-scope opens directly on the injected parent scope. Both modules are installed
        // together before the fragment-scope wrapper is made, so everything resolved afterwards
        // can see them.
        parentScope
            .openSubScope("chat_attachment")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                dialogModule(fragment)
            )
            .asFragmentScope(fragment)
            .apply {
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(ChatAttachmentViewModel::class)
                }
                // Null is passed because this install call carries no navigation args. The view
                // model is fetched through ViewModelProvider on the dialog, so it shares the
                // dialog's lifetime.
                installViewModelBinding(ChatAttachmentViewModel::class, null) {
                    ViewModelProvider(getInternalFragment(), viewModelFactory)[ChatAttachmentViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .block()
    }
}
