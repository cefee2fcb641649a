/*
 * Converts background descriptions and blur categories between the storage layer and the domain
 * layer in both directions, so each pair of functions undoes the other.
 */
package com.zalsavel.feature.background.data.mapper

import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.feature.data.storage.background.entity.BackgroundStorageEntity
import com.zalsavel.feature.data.storage.background.entity.BlurCategoryStorageEntity

/**
 * Only the map keys are converted; the file values and the text fields pass through unchanged.
 */
fun BackgroundStorageEntity.toDomainEntity() = BackgroundSpecification.Additional(
    url = url,
    title = title,
    description = description,
    filePaths = filePaths
        .mapKeys { it.key.toDomainEntity() }
)

fun BackgroundSpecification.Additional.toStorageEntity() = BackgroundStorageEntity(
    url = url,
    title = title,
    description = description,
    filePaths = filePaths
        .mapKeys { it.key.toStorageEntity() }
)

/**
 * The when is exhaustive, so a new constant in either enum fails compilation until it is mapped
 * here.
 */
fun BlurCategoryStorageEntity.toDomainEntity(): BlurCategory =
    when (this) {
        BlurCategoryStorageEntity.NONE -> BlurCategory.NONE
        BlurCategoryStorageEntity.MEDIUM -> BlurCategory.MEDIUM
    }

fun BlurCategory.toStorageEntity(): BlurCategoryStorageEntity =
    when (this) {
        BlurCategory.NONE -> BlurCategoryStorageEntity.NONE
        BlurCategory.MEDIUM -> BlurCategoryStorageEntity.MEDIUM
    }
