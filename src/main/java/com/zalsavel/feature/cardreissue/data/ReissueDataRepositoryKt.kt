/*
 * Lookups that return the first office in a city matching an RDM id or exact coordinates, or null.
 */
package com.zalsavel.feature.cardreissue.data

import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.Point

/**
 * Office ids are compared as text, so 7 matches "7" but not "07".
 */
internal fun City.findOfficeByRdmId(rdmId: Int): Point.Office? =
        offices.find { it.rdmId == rdmId.toString() }

internal fun City.findOfficeByCoordinates(latitude: Double?, longitude: Double?): Point.Office? =
        offices.find { it.latitude == latitude && it.longitude == longitude }
