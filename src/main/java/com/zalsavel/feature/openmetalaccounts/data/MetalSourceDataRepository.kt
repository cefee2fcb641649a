/*
 * Loads the sources that can fund a new metal account as one flat list: convert unwraps the
 * response into operations, then collectSources merges their sources.
 */
package com.zalsavel.feature.openmetalaccounts.data

import com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalSourceRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source

import io.reactivex.Single

import javax.inject.Inject

class MetalSourceDataRepository @Inject constructor(
    private val api: OpenMetalAccountApi
) : MetalSourceRepository {

    override fun getMetalSourceProducts(): Single<List<Source>> {
        return api.getOpenAccumulationSources()
            .convert()
            .map(::collectSources)
    }

    /**
     * Keeps order and duplicates: operations [A(s1, s2), B(s3)] give [s1, s2, s3], and no
     * operations give an empty list.
     */
    private fun collectSources(params: List<Operation>): List<Source> {
        val sources = mutableListOf<Source>()
        params.forEach { sources.addAll(it.sources) }
        return sources
    }

}
