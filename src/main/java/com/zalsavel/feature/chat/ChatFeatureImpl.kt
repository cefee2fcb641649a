/*
 * Exposes the live chat message count and starts handling chat push messages as soon as an
 * instance is built. Each interactor is pulled from its own scope inside a lazy block, so the chat
 * scope is installed on the first getMessagesCountLive call, while the notification scope is
 * installed during construction.
 */
package com.zalsavel.feature.chat

import android.annotation.SuppressLint
import com.zalsavel.feature.api.chat.ChatFeature
import com.zalsavel.feature.chat.di.ChatNotificationScope
import com.zalsavel.feature.chat.di.ChatScope
import com.zalsavel.feature.chat.domain.ChatInteractor
import com.zalsavel.feature.chat.domain.HandleChatPushMessagesInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class ChatFeatureImpl @Inject internal constructor(
    private val chatScope: ChatScope,
    private val chatNotificationScope: ChatNotificationScope,
    private val threadScheduler: ThreadScheduler
) : ChatFeature {

    private val interactorLazy = androidLazy {
        // lateinit is needed because the value is assigned inside the install lambda, and the
        // return throws unless install ran that lambda before returning.
        lateinit var interactor: ChatInteractor
        chatScope.install {
            interactor = getInstance(ChatInteractor::class.java, null)
        }
        return@androidLazy interactor
    }

    private val interactor: ChatInteractor
        get() = interactorLazy.value

    override fun getMessagesCountLive(): Observable<Int> = interactor.getMessagesCountLive()

    private val pushInteractorLazy = androidLazy {
        lateinit var handleChatPushMessagesInteractor: HandleChatPushMessagesInteractor
        chatNotificationScope.install {
            handleChatPushMessagesInteractor = getInstance(HandleChatPushMessagesInteractor::class.java, null)
        }
        return@androidLazy handleChatPushMessagesInteractor
    }

    private val pushInteractor: HandleChatPushMessagesInteractor
        get() = pushInteractorLazy.value

    /**
     * This block must stay below pushInteractorLazy, because initializers run in declaration order
     * and the lazy value would not exist yet.
     */
    init {
        handleChatPushMessages()
    }

    @SuppressLint("CheckResult")
    private fun handleChatPushMessages() {
        // The returned Disposable is dropped, so nothing here stops the stream; successes are
        // ignored and errors are only logged.
        pushInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe({ }, { Timber.e(it) })
    }
}
