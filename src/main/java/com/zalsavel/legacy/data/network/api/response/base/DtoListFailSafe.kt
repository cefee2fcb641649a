/*
 * Dto list whose convert skips elements that throw ConvertException, logging each through Timber
 * instead of failing the whole list.
 */
package com.zalsavel.legacy.data.network.api.response.base

import com.zalsavel.legacy.data.exception.ConvertException

import timber.log.Timber

class DtoListFailSafe<NetworkT : Dto<AppT>, AppT> : Dto<List<AppT>>, ArrayList<NetworkT>() {
    override fun convert(): List<AppT> {
        val entities = ArrayList<AppT>()

        forEach { dto ->
            try {
                dto.convert()
            } catch (e: ConvertException) {
                Timber.e(e)
                // Null marks the failed element so the let below skips adding it.
                null
            }?.let {
                entities.add(it)
            }
        }

        return entities
    }
}
