/*
 * A Dto list converting every element in order; any ConvertException propagates.
 */
package com.zalsavel.legacy.data.network.api.response.base

class DtoList<NetworkT : Dto<AppT>, out AppT> : Dto<List<AppT>>, ArrayList<NetworkT>() {
    override fun convert(): List<AppT> = map(transform = { it.convert() })
}
