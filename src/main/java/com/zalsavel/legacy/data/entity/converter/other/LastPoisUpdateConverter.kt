/*
 * Turns the offices last-update response into a non-null DateTime by passing lastUpdate through
 * getOrDie under the key last_update.
 */
package com.zalsavel.legacy.data.entity.converter.other

import com.zalsavel.legacy.data.network.api.response.offices.LastPoisUpdateResponse
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

object LastPoisUpdateConverter {
    
    fun fromNetwork(source: LastPoisUpdateResponse): DateTime {
        return source.lastUpdate.getOrDie("last_update")
    }
}
