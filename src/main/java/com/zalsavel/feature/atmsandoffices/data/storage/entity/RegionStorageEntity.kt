/*
 * The storage layer reuses the domain Region type, and its mappers return it unchanged.
 */
package com.zalsavel.feature.atmsandoffices.data.storage.entity

import com.zalsavel.feature.atmsandoffices.domain.entity.Region

internal typealias RegionStorageEntity = Region
