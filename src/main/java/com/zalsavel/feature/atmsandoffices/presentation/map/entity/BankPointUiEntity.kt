/*
 * Models map markers as a sealed hierarchy: either a group point holding several single points, or
 * a single ATM, partner ATM or office point with an id. Each concrete type takes its normal and
 * selected icons from its MarkerIconUiEntity entry, and the base class supplies a blank title and
 * snippet and derives the position from latLng.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.entity

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.presentation.map.map.SelectableOpenMapItem
import com.zalsavel.legacy.model.app.offices.MapIcon
import com.zalsavel.legacy.util.location.toLocation

sealed class BankPointUiEntity : SelectableOpenMapItem {

    /**
     * Empty for every point type, since no subclass overrides it.
     */
    override val title: String = ""

    abstract val latLng: LatLng

    /**
     * This is a getter, so the Location is rebuilt from latLng on every read.
     */
    override val position: Location get() = latLng.toLocation()

    override val snippet: String = ""

    /**
     * The whole group sits at one latLng, and it always uses the GROUP icons, whatever types its
     * members are.
     */
    data class GroupPointUiEntity(
        override val latLng: LatLng,
        val group: List<SinglePointUiEntity>
    ) : BankPointUiEntity() {
        override val iconBitmapDescriptor: MapIcon = MarkerIconUiEntity.GROUP.iconBitmapDescriptor
        override val iconSelectedBitmapDescriptor: MapIcon = MarkerIconUiEntity.GROUP.iconSelectedBitmapDescriptor
    }


    sealed class SinglePointUiEntity : BankPointUiEntity() {
        /**
         * Only single points carry an id; a group has none of its own.
         */
        abstract val id: String

        data class AtmPointUiEntity(
            override val latLng: LatLng,
            override val id: String
        ) : SinglePointUiEntity() {
            override val iconBitmapDescriptor: MapIcon = MarkerIconUiEntity.ATM.iconBitmapDescriptor
            override val iconSelectedBitmapDescriptor: MapIcon = MarkerIconUiEntity.ATM.iconSelectedBitmapDescriptor
        }

        data class AtmPartnerPointUiEntity(
            override val latLng: LatLng,
            override val id: String
        ) : SinglePointUiEntity() {
            override val iconBitmapDescriptor: MapIcon = MarkerIconUiEntity.ATM_PARTNER.iconBitmapDescriptor
            override val iconSelectedBitmapDescriptor: MapIcon = MarkerIconUiEntity.ATM_PARTNER.iconSelectedBitmapDescriptor
        }

        data class OfficePointUiEntity(
            override val latLng: LatLng,
            override val id: String
        ) : SinglePointUiEntity() {
            override val iconBitmapDescriptor: MapIcon = MarkerIconUiEntity.OFFICE.iconBitmapDescriptor
            override val iconSelectedBitmapDescriptor: MapIcon = MarkerIconUiEntity.OFFICE.iconSelectedBitmapDescriptor
        }
    }
}
