/*
 * Declares Sbp product relation lookups by source id and wholesale replacement, without exposing
 * the stored list.
 */
package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.domain.entity.transfers.ProductRelations

internal interface SbpProductRelationsStorage {

    fun getDestinationsBySourceId(sourceId: String): List<String>

    fun getSourcesIds(): List<String>

    fun isEmpty(): Boolean

    fun set(products: List<ProductRelations>)
}
