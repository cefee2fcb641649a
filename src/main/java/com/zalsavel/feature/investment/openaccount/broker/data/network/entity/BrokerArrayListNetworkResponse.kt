/*
 * Gson parses a JSON array straight into this ArrayList subclass, and convert returns a separate
 * read-only copy made by toList.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.zalsavel.legacy.data.network.api.response.base.Dto

@Keep
class BrokerArrayListNetworkResponse<NetworkT: Any>: ArrayList<NetworkT>(), Dto<List<NetworkT>>{
    override fun convert() = toList()
}
