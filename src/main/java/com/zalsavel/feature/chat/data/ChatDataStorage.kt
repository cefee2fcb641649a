/*
 * Keeps chat state: the install id in app preferences, the message count in user preferences, and
 * an in-memory flag for whether the user is in chat. Count changes go through updateMessagesCount,
 * which persists the value and then pushes it to observers.
 */
package com.zalsavel.feature.chat.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.extensions.int
import com.zalsavel.base.data.storage.extensions.stringNullable
import com.zalsavel.feature.chat.domain.ChatStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

class ChatDataStorage @Inject constructor(
    @Named("user_preferences")
    userPreferences: SharedPreferences,
    @Named("app_preferences")
    appPreferences: SharedPreferences,
    appMemory: AppMemory
) : ChatStorage {

    override var installId: String? by appPreferences.stringNullable("chat.install_id")
    override var messagesCount: Int by userPreferences.int("chat.messages_count")
    override var isInChat: Boolean by appMemory.withDefault { false }

    private val messagesCountSubject: BehaviorSubject<Int> by appMemory.behaviorSubject()

    override fun updateMessagesCount(messagesCount: Int) {
        this.messagesCount = messagesCount
        messagesCountSubject.onNext(messagesCount)
    }

    /**
     * The stored count, read when this getter is called, is emitted first, followed by subject
     * values; after updateMessagesCount(3) a new subscriber may see 3 twice, since a
     * BehaviorSubject replays its latest value.
     */
    override val messagesCountLive: Observable<Int>
        get() = messagesCountSubject
            .startWith(messagesCount)
}
