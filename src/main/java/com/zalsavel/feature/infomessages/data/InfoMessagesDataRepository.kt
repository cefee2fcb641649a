/*
 * Keeps info messages in local storage and refreshes them from the network on demand.
 * fetchInfoMessages calls the API only when forced or when storage is empty, then saves
 * restrictions and messages from that one response. Readers observe changes through
 * infoMessages().
 */
package com.zalsavel.feature.infomessages.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsStorage
import com.zalsavel.feature.infomessages.domain.InfoMessagesRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.info_message.InfoMessage

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class InfoMessagesDataRepository @Inject constructor(
    private val api: Api,
    private val infoMessagesStorage: InfoMessagesStorage,
    private val restrictionsStorage: RestrictionsStorage
) : InfoMessagesRepository {

    override fun addInfoMessage(message: InfoMessage) = infoMessagesStorage.addPermanently(message)

    /**
     * defer runs the cache check at subscription time rather than when the Completable is built,
     * so each subscription sees the current storage state.
     */
    override fun fetchInfoMessages(skipCache: Boolean): Completable = Completable.defer {
        if (skipCache || infoMessagesStorage.isEmpty()) {
            api.getRestrictionsAndInfoMessages()
                .convert()
                .flatMapCompletableAction { (restrictions, infoMessages) ->
                    restrictionsStorage.set(restrictions)
                    infoMessagesStorage.setAll(infoMessages)
                }
        } else {
            // With skipCache false and a non-empty store, this completes at once with no network
            // call.
            Completable.complete()
        }
    }

    override fun infoMessages(): Observable<List<InfoMessage>> = infoMessagesStorage.getAllLive()
}
