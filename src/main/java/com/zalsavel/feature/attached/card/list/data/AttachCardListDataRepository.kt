/*
 * Loads attached cards from the API into the attached card storage. Readers see new cards only
 * through the storage's stream, since fetchAll emits nothing but completion.
 */
package com.zalsavel.feature.attached.card.list.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.attached.card.list.domain.AttachCardListRepository
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class AttachCardListDataRepository @Inject constructor(
    private val api: Api,
    private val storage: AttachedCardStorage,
) : AttachCardListRepository {

    override fun fetchAll(forceUpdate: Boolean): Completable =
        Completable.defer {
            // defer evaluates this check at each subscription, not when fetchAll is called; with
            // forceUpdate false and storage already initialized, no request is made.
            if (forceUpdate || storage.isNotInitialized()) {
                api.getAttachedCards()
                    .convert()
                    .flatMapCompletableAction { storage.setAll(it) }
            } else {
                Completable.complete()
            }
        }

    /**
     * Never fetches; it emits whatever the storage holds.
     */
    override fun getAllLive(): Observable<List<AttachedCard>> = storage.getAllLive()
}
