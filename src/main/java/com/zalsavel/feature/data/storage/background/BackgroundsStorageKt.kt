/*
 * Moves entries whose url equals firstBackgroundUrl to the front and keeps the order within each
 * group; for example [a, b, c] with b gives [b, a, c].
 */
package com.zalsavel.feature.data.storage.background

import com.zalsavel.feature.data.storage.background.entity.BackgroundStorageEntity
import kotlin.collections.plus

internal fun List<BackgroundStorageEntity>.sortByFirstUrl(firstBackgroundUrl: String?): List<BackgroundStorageEntity> {
    return filter { it.url == firstBackgroundUrl } + filter { it.url != firstBackgroundUrl }
}
