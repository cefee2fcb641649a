/*
 * Converts domain filters to storage filter entities one by one and collects them into a set, so
 * filters that map to equal storage entities collapse into one.
 */
package com.zalsavel.feature.atmsandoffices.data

import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.mapper.toStorageEntity
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter

internal fun Set<AtmsAndOfficesFilter>.toStorageFilters(): Set<AtmsAndOfficesFilterStorageEntity> =
    map { it.toStorageEntity() }.toSet()
