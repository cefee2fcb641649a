/*
 * Converts regions between the legacy and domain types in both directions, carrying only id and
 * title across.
 */
package com.zalsavel.feature.selection.region.domain

import com.zalsavel.domain.entity.Region
import com.zalsavel.legacy.model.app.Region as LegacyRegion

fun mapFromLegacyRegions(legacyList: List<LegacyRegion>): List<Region> = legacyList.map {
    Region(
        it.id,
        it.title
    )
}

fun mapToLegacyRegions(list: List<Region>): List<LegacyRegion> = list.map {
    LegacyRegion(
        it.id,
        it.title
    )
}
