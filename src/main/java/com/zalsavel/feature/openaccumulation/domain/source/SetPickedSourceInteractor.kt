/*
 * Marks a stored source as the picked one by its id, doing the lookup only when the returned
 * Completable is subscribed.
 */
package com.zalsavel.feature.openaccumulation.domain.source

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage

import io.reactivex.Completable

import javax.inject.Inject

class SetPickedSourceInteractor @Inject constructor(
    private val storage: OpenAccumulationSourceStorage
) {

    /**
     * For an unknown id, checkNotNull throws IllegalStateException, and the Completable emits it
     * as an error. Sources must therefore be loaded first.
     */
    operator fun invoke(sourceId: String): Completable =
        Completable.fromAction { storage.setOpenAccumulationSource(checkNotNull(storage.getSource(sourceId))) }

}
