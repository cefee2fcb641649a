/*
 * Opens the "chat" child of the injected scope and runs caller code in it, in two forms. The plain
 * form closes the scope when the block ends. The fragment form installs the chat, report-letter
 * and activity modules, adds a ChatViewModel binding and hands the block a scope tied to the
 * fragment. Both forms go through open, so they share one named child while it is open.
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
import com.zalsavel.feature.chat.data.ChatDataStorage
import com.zalsavel.feature.chat.domain.ChatInteractor
import com.zalsavel.feature.chat.domain.ChatStorage
import com.zalsavel.feature.chat.presentation.chat.ChatFragment
import com.zalsavel.feature.chat.presentation.chat.ChatFragmentArgs
import com.zalsavel.feature.chat.presentation.chat.ChatViewModel
import com.zalsavel.feature.chat.presentation.chat.LocalChatNavigator
import com.zalsavel.feature.chat.presentation.chat.LocalChatNavigatorImpl
import com.zalsavel.feature.domain.reportletter.di.ReportLetterModule
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ChatScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule(): Module {
        return module {
            bind(ChatStorage::class).toClass(ChatDataStorage::class)
            bind(ChatInteractor::class)
            bind<LocalChatNavigator>().toClass<LocalChatNavigatorImpl>()
        }
    }

    /**
     * Installs no modules, so the block sees only what the chat scope already holds.
     */
    internal fun install(block: Scope.() -> Unit) {
        with(open(parentScope)) {
            try {
                block(this)
            } finally {
                close()
            }
        }
    }

    internal fun install(
        fragment: ChatFragment,
        args: ChatFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so this overload must run while
        // the fragment has an activity.
        with(
            open(parentScope).installModules(
                createModule(),
                ReportLetterModule(),
                FragmentActivityModule(fragment.requireActivity())
            ).asFragmentScope(fragment)
        ) {
            val factory = createViewModelFactory {
                getInternalViewModel(ChatViewModel::class)
            }
            // ViewModelProvider returns the view model already stored for the fragment and calls
            // factory only when there is none, so ChatViewModel is created at most once per store.
            installViewModelBinding(ChatViewModel::class, args) {
                ViewModelProvider(getInternalFragment(), factory).get(ChatViewModel::class.java)
            }
            // There is no finally here, so the scope is not closed when block returns; the block
            // receives the result of closeOnDestroy.
            block(this.closeOnDestroy())
        }
    }

    companion object {

        fun open(parentScope: Scope): Scope {
            return parentScope.openSubScope(CHAT_SCOPE)
        }
    }
}
