/*
 * Loads chat message history in batches over RxJava and converts it into ChatMessage lists.
 * loadHistory stores the JWT and then calls loadMessages repeatedly, putting each new batch in
 * front of the collected ones. It stops once enough messages are gathered or the end marker
 * arrives. loadMessages first requests a page of interactions whenever the History object is empty
 * or not yet initialized, then fetches the messages of the next entry History hands out. The
 * single History instance is kept across calls, so later loads and isHistoryEnded continue from
 * where earlier loads stopped.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.InteractionIdStorage
import com.zalsavel.feature.chat.data.SessionInMemoryStorage
import com.zalsavel.feature.chat.data.network.HistoryApi
import com.zalsavel.feature.chat.domain.model.AuthData
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

/**
 * Сервис загрузки истории сообщений
 */
class HistoryService @Inject constructor(
    private val api: HistoryApi,
    private val converter: HistoryConverter,
    private val sessionStorage: SessionInMemoryStorage,
    private val interactionIdStorage: InteractionIdStorage,
    private val chatConfiguration: ChatConfiguration
) {

    private val history = History()

    val isHistoryEnded: Boolean
        get() = history.isEnded()

    /**
     * Whole batches are added, so the result can exceed desiredCount: with batches of 15 and the
     * default 20, two rounds give 30 messages. A null JWT is still stored and yields an empty list
     * without any request.
     */
    fun loadHistory(authData: AuthData, desiredCount: Int = 20): Single<List<ChatMessage>> {
        sessionStorage.jwt = authData.jwt
        return when {
            authData.jwt == null -> Single.just(emptyList())
            else -> {
                val messages = mutableListOf<ChatMessage>()
                var historyEnded = false

                // repeatUntil resubscribes the deferred chain after each success and checks the
                // local counters. Any error ends the whole load, with no retry.
                loadMessages()
                    .doOnSuccess {
                        when {
                            // The end marker is never added to the result. It only sets the flag
                            // that stops the repetition.
                            it == endMessages -> historyEnded = true
                            else -> messages.addAll(0, it)
                        }
                    }
                    .repeatUntil { messages.size >= desiredCount || historyEnded }
                    .ignoreElements()
                    .toSingle { messages }
            }
        }
    }

    private fun loadMessages(): Single<List<ChatMessage>> {
        // Deferring makes the History checks run at each subscription, so every repeat sees the
        // state left by the previous round.
        return Single.defer {
            when {
                history.isEmpty() || !history.isInitialized() -> fetchInteractionsPage()
                else -> Completable.complete()
            }.andThen(
                loadNextMessages()
            )
        }
    }

    private fun loadNextMessages(): Single<List<ChatMessage>> {
        return Single.defer {
            when {
                // Once History reports the end, the marker list is returned instead of making a
                // request.
                history.isEnded() -> Single.just(endMessages)
                else -> history.get().let { fetchMessages(it.first, it.second) }
            }
        }
    }

    private fun fetchMessages(startDate: String, endDate: String): Single<List<ChatMessage>> {
        // The first element of the History pair is sent as interactionId and the second as
        // signature.
        return api.getInteractionHistory(
                jwt = sessionStorage.requireJwt(),
                interactionId = startDate,
                mediaChannel = chatConfiguration.channel,
                signature = endDate
            )
            .flatMap {
                when {
                    // An error field or missing details turns the response into a failed Single,
                    // which aborts loadHistory.
                    it.error != null || it.interactionDetails == null -> RuntimeException().toSingle()
                    else -> converter.convert(it.interactionDetails!!).toSingle()
                }
            }
            .doOnSuccess { history.onInteractionLoaded() }
    }

    private fun fetchInteractionsPage(): Completable {
        return api.getInteractions(
                jwt = sessionStorage.requireJwt(),
                mediaChannel = chatConfiguration.channel,
                page = history.nextPage
            )
            .flatMap {
                when {
                    it.error != null -> RuntimeException().toSingle()
                    else -> (it.interactions to it.count).toSingle()
                }
            }
            .doOnSuccess {
                val interactions = it.first
                val totalCount = it.second

                // Only the total count from the first successful page initializes History. Later
                // pages just add to the queue.
                if (!history.isInitialized()) {
                    history.init(totalCount)
                }

                history.addInteractionsToQueue(interactions)

                // Each received interaction is handed to the shared id storage, which RateService
                // later reads.
                interactions.forEach {
                    interactionIdStorage.handleInteraction(it)
                }
            }
            .ignoreElement()
    }

    /**
     * Marker message signalling that the history has no more messages
     */
    private object ChatEndMessage : ChatMessage {
        /**
         * Every property throws, so the marker must never reach consumers. loadHistory filters it
         * out.
         */
        override val time: Date get() = fail()
        override val id: String get() = fail()
        override val participant: Participant get() = fail()

        private fun fail(): Nothing = error("It's chat end messages.")
    }

    companion object {

        private val endMessages = listOf(ChatEndMessage)
    }
}
