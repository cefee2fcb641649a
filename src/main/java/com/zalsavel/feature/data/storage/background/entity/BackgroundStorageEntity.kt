/*
 * Holds a stored background's url, title, description and a file path for each blur category.
 */
package com.zalsavel.feature.data.storage.background.entity

data class BackgroundStorageEntity(
    val url: String,
    val title: String,
    val description: String,
    val filePaths: Map<BlurCategoryStorageEntity, String>
)
