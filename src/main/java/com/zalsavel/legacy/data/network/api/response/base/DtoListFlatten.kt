/*
 * List of Dtos that each convert to a list; convert concatenates those lists in element order.
 */
package com.zalsavel.legacy.data.network.api.response.base

class DtoListFlatten<NetworkT : Dto<List<AppT>>, AppT> : Dto<List<AppT>>, ArrayList<NetworkT>() {
    override fun convert(): List<AppT> {
        val entities = ArrayList<AppT>()

        forEach { entity ->
            entities.addAll(entity.convert())
        }

        return entities
    }
}
