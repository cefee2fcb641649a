/*
 * Converts domain bank points into map marker entities. Each ATM or office becomes a single
 * marker, and the list mapper buckets points by coordinates truncated to three decimals. A bucket
 * holding one point stays a single marker. A larger bucket becomes one group marker that holds a
 * single marker for every point in it.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.mapper

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.feature.atmsandoffices.presentation.map.entity.BankPointUiEntity

fun BankPoint.toUiEntity(): BankPointUiEntity.SinglePointUiEntity = when (this) {
    is Atm -> toUiEntity()
    is Office -> toUiEntity()
}

/**
 * Partner ATMs get their own marker type, so the map can show them apart from the bank's own ATMs.
 * Both types carry the same coordinates and id.
 */
fun Atm.toUiEntity(): BankPointUiEntity.SinglePointUiEntity =
    if (isPartnerAtm) {
        BankPointUiEntity.SinglePointUiEntity.AtmPartnerPointUiEntity(
            latLng = LatLng(address.latitude, address.longitude),
            id = id
        )
    } else {
        BankPointUiEntity.SinglePointUiEntity.AtmPointUiEntity(
            latLng = LatLng(address.latitude, address.longitude),
            id = id
        )
    }

fun Office.toUiEntity(): BankPointUiEntity.SinglePointUiEntity =
    BankPointUiEntity.SinglePointUiEntity.OfficePointUiEntity(
        latLng = LatLng(address.latitude, address.longitude),
        id = id
    )

fun List<BankPoint>.toUiEntity(): List<BankPointUiEntity> {
    // Points whose coordinates match to three decimal places are shown as one group
    return groupBy { point ->
        listOf(
            point.address.latitude.toScaledCoordinate(),
            point.address.longitude.toScaledCoordinate()
        )
    }.flatMap { (_, value) ->
        listOf(toGroupUiEntity(value))
    }
}

/**
 * Takes a non-empty bucket from groupBy. The group marker sits at the exact coordinates of the
 * bucket's first point, not at an average of its points.
 */
private fun toGroupUiEntity(list: List<BankPoint>): BankPointUiEntity {
    val point = list.first()
    val latitude = point.address.latitude
    val longitude = point.address.longitude

    return if (list.size > 1) {
        BankPointUiEntity.GroupPointUiEntity(
            latLng = LatLng(latitude, longitude),
            group = list.map { bankPoint ->
                bankPoint.toUiEntity()
            }
        )
    } else {
        point.toUiEntity()
    }
}

/**
 * Multiplies by 1000 and truncates toward zero. For example, 55.7519 becomes 55751 and 55.7521
 * becomes 55752, so these two points land in different buckets.
 */
private fun Double.toScaledCoordinate(): Int {
    return (this * 1000).toInt()
}
