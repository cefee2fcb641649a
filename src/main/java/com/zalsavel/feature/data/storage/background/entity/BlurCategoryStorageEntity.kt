/*
 * Blur variants of stored background files, each with a path prefix; NONE's prefix is empty.
 */
package com.zalsavel.feature.data.storage.background.entity

enum class BlurCategoryStorageEntity(val pathPrefix: String = "") {

    NONE(),
    MEDIUM("BLUR_")

}
