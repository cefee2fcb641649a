/*
 * Pairs a status title with a client segment type; EMPTY has an empty title and the UNKNOWN
 * segment.
 */
package com.zalsavel.feature.profile.profile.domain.entity

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment

data class ClientStatus(
    val title: String,
    val segment: ClientInfoSegment.Type,
) {

    companion object {
        val EMPTY = ClientStatus("", ClientInfoSegment.Type.UNKNOWN)
    }
}
