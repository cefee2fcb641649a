/*
 * Pairs an offer id and body with an index that the storage sorts by.
 */
package com.zalsavel.feature.rubbles.data.storage.entity

internal data class RubblesOfferStorageEntity(
        val index: Int,
        val id: String,
        val body: RubblesOfferBodyStorageEntity
)
