/*
 * Runs a block inside a "chat_notification" child of the injected scope, where push handling, the
 * push-message interactor and the notification controller are bound, and applies close to that
 * child afterwards.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.domain.ChatPushHandler
import com.zalsavel.feature.chat.domain.HandleChatPushMessagesInteractor
import com.zalsavel.feature.push.NotificationController
import com.zalsavel.feature.push.NotificationControllerImpl
import com.zalsavel.feature.push.PushHandler
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ChatNotificationScope @Inject constructor(
    internal val parentScope: Scope
) {

    internal fun install(block: Scope.() -> Unit) {
        // openSubScope reuses an open child of the same name. The module is installed before block
        // runs, so the block's injections see these bindings.
        with(parentScope.openSubScope("chat_notification").installModules(createModule())) {
            try {
                block(this)
            } finally {
                // Reached whether block returns normally or throws.
                close()
            }
        }
    }

    private fun createModule(): Module {
        return module {
            bind(PushHandler::class).toClass(ChatPushHandler::class)
            // Bound to itself so that Toothpick builds it here and its dependencies resolve from
            // this sub-scope.
            bind(HandleChatPushMessagesInteractor::class)
            bind(NotificationController::class).toClass(NotificationControllerImpl::class)
        }
    }

    companion object
}
