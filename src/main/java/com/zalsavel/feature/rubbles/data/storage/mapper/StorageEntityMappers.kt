package com.zalsavel.feature.rubbles.data.storage.mapper

import com.zalsavel.feature.rubbles.data.storage.entity.RubblesOfferBodyStorageEntity
import com.zalsavel.feature.rubbles.data.storage.entity.RubblesOfferStorageEntity
import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer
import com.zalsavel.feature.rubbles.domain.entity.RubblesOfferBody

internal fun RubblesOfferStorageEntity.toDomainEntity() =
        RubblesOffer(
                id,
                body.toDomainEntity()
        )

/**
 * Passing each offer's list position, for example 0, 1 and 2, lets the storage's sort by index
 * reproduce that order.
 */
internal fun RubblesOffer.toStorageEntity(index: Int) =
        RubblesOfferStorageEntity(
                index = index,
                id = id,
                body = body.toStorageEntity()
        )

internal fun RubblesOfferBodyStorageEntity.toDomainEntity() =
        RubblesOfferBody(
                isRead,
                previewText,
                previewDescription,
                previewImage,
                url
        )

internal fun RubblesOfferBody.toStorageEntity() =
        RubblesOfferBodyStorageEntity(
                isRead = isRead,
                previewText = previewText,
                previewDescription = previewDescription,
                previewImage = previewImage,
                url = url
        )
