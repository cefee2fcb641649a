/*
 * Region list source, with separate calls for authenticated and unauthenticated zones.
 */
package com.zalsavel.feature.selection.region.domain

import com.zalsavel.domain.entity.Region
import io.reactivex.Single

interface RegionsRepository {

    fun getRegions(): Single<List<Region>>

    fun getRegionsUnAuth(): Single<List<Region>>
}
