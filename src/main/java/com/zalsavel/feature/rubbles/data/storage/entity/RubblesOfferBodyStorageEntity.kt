/*
 * Holds an offer's stored display data; only isRead may be null.
 */
package com.zalsavel.feature.rubbles.data.storage.entity

internal data class RubblesOfferBodyStorageEntity(
        val isRead: Boolean?,
        val previewText: String,
        val previewDescription: String,
        val previewImage: String,
        val url: String
)
