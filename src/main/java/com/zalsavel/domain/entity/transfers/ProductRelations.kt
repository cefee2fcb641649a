/*
 * Links one source id to a list of destination ids, which may be empty.
 */
package com.zalsavel.domain.entity.transfers

data class ProductRelations(
    val sourceId: String,
    val destinationIds: List<String>
)
