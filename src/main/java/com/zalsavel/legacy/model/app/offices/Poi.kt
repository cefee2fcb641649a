/*
 * Models the points shown on a map (offices, ATMs, cash-in ATMs and groups of points) as one
 * sealed hierarchy that the map clustering code consumes through MapClusterItem. Each subclass
 * fills in the abstract details through its constructor and picks its normal and selected icon.
 * The base class builds the position once from the constructor coordinates and derives the address
 * strings, the distance, the name and the image from those details. Name and image are looked up
 * by handing the whole point to a shared resource provider. A group is built only through its
 * factory, which copies the details of its first member.
 */
package com.zalsavel.legacy.model.app.offices

import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.legacy.util.location.distanceTo
import java.io.Serializable

/**
 * Coordinates come in as separate constructor arguments so that each subclass can pass its own
 * latitude and longitude while the abstract details are overridden directly by the data class
 * constructor properties.
 */
sealed class Poi(latitude: Double, longitude: Double) : MapClusterItem, Serializable {
    private val resourceProvider = AppPoiResourceProvider

    abstract val id: Int
    abstract val pointTitle: String
    abstract val rdmId: String?
    abstract val region: String?
    abstract val association: String?
    abstract val services: String?
    abstract val serviceHours: String?
    abstract val description: String?
    abstract val owner: String?
    abstract val phone: String?
    abstract val phoneCall: String?
    abstract val city: String
    abstract val street: String
    abstract val place: String?
    abstract val building: String?
    override val title: String
        get() = ""
    /**
     * Title and snippet are empty strings, and none of the subclasses here override them.
     */
    override val snippet: String
        get() = ""

    /**
     * With pointTitle "Central", place "Mall", city "Town" and street "Main 1", this gives
     * "Central" and "Mall, Town, Main 1" on separate lines.
     */
    val titleAddressCityString: String
        get() = "$pointTitle\n$addressWithCity"

    // The place is only prepended when it is present and not blank
    val addressWithCity: String
        get() = buildString {
            // On a nullable place, isNotBlank() yields a Boolean?, and takeIf { it == true } turns
            // both false and null into null, so run and its append are skipped for a missing or
            // blank place.
            place?.isNotBlank().takeIf { it == true }?.run {
                append("$place, ")
            }
            // City and street are always appended. The building is never part of this string.
            append("$city, $street")
        }

    /**
     * The position is fixed when the object is constructed, so the latitude and longitude given to
     * the base constructor are the only source of position.
     */
    private val poiPosition = Position(latitude, longitude)

    override val position: LatLng
        get() = poiPosition.latLng()

    /**
     * Delegates to the infix distanceTo extension from the location utilities, so the units and
     * formula are whatever that function uses.
     */
    fun distanceTo(latLng: LatLng): Double = position distanceTo latLng

    /**
     * The provider is given the point itself, so it can tell the subtypes apart when choosing a
     * name or image.
     */
    val name: String
        get() = resourceProvider.getName(this)

    val image: Drawable
        get() = resourceProvider.getImage(this)

    @Deprecated(
        message = "Legacy model. Replace with com.zalsavel.domain.entity.Point.Office",
        replaceWith = ReplaceWith(
            "",
            "com.zalsavel.domain.entity.Point.Office"
        )
    )
    /**
     * Unlike the other subtypes, Office declares rdmId as a non-null String, and it also carries
     * the cardDelivery and opened flags.
     */
    data class Office(
        override val id: Int,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        val latitude: Double,
        val longitude: Double,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String,
        val cardDelivery: Boolean?,
        val opened: Boolean?
    ) : Poi(latitude, longitude) {

        // The icon and selectedIcon pair decides how an office looks on the map in its normal and
        // selected states.
        override val icon: MapIcon
            get() = MapIconsFactory.officeIcon
        override val selectedIcon: MapIcon
            get() = MapIconsFactory.selectedOfficeIcon
    }

    @Deprecated(
        message = "Legacy model. Replace with com.zalsavel.domain.entity.Point.Atm",
        replaceWith = ReplaceWith(
            "",
            "com.zalsavel.domain.entity.Point.Atm"
        )
    )
    data class Atm(
        override val id: Int,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        val latitude: Double,
        val longitude: Double,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String?
    ) : Poi(latitude, longitude) {

        override val icon: MapIcon
            get() = MapIconsFactory.atmIcon
        override val selectedIcon: MapIcon
            get() = MapIconsFactory.selectedAtmIcon
    }

    @Deprecated(
        message = "Legacy model. Replace with com.zalsavel.domain.entity.Point.CashInAtm",
        replaceWith = ReplaceWith(
            "",
            "com.zalsavel.domain.entity.Point.CashInAtm"
        )
    )
    data class CashInAtm(
        override val id: Int,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        val latitude: Double,
        val longitude: Double,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String?
    ) : Poi(latitude, longitude) {

        override val icon: MapIcon
            get() = MapIconsFactory.atmCashInIcon
        override val selectedIcon: MapIcon
            get() = MapIconsFactory.selectedAtmCashInIcon
    }

    @Deprecated(
        message = "Legacy model. Replace with com.zalsavel.domain.entity.Point.Group",
        replaceWith = ReplaceWith(
            "",
            "com.zalsavel.domain.entity.Point.Group"
        )
    )
    /**
     * The private constructor means callers outside this class must build a group with create,
     * which keeps its details tied to its first member.
     */
    data class PoiGroup private constructor(
        val pois: List<Poi>,
        override val id: Int,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        val latitude: Double,
        val longitude: Double,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String?
    ) : Poi(latitude, longitude) {

        companion object {

            // The group takes its details and position from the first point
            fun create(pois: List<Poi>): PoiGroup {
                // The list must not be empty, because first() throws NoSuchElementException
                // otherwise. The details of the other members are not copied and remain reachable
                // only through pois.
                val first = pois.first()
                // The coordinates are read back from the first point's position. For a group whose
                // first member is itself a group, this resolves to that inner group's first point.
                return PoiGroup(
                    pois = pois,
                    id = first.id,
                    description = first.description,
                    owner = first.owner,
                    pointTitle = first.pointTitle,
                    place = first.place,
                    city = first.city,
                    street = first.street,
                    building = first.building,
                    latitude = first.position.latitude,
                    longitude = first.position.longitude,
                    region = first.region,
                    association = first.association,
                    services = first.services,
                    serviceHours = first.serviceHours,
                    phone = first.phone,
                    phoneCall = first.phoneCall,
                    rdmId = first.rdmId
                )
            }
        }

        /**
         * A group always uses the group icons, whatever the types of its members.
         */
        override val icon: MapIcon
            get() = MapIconsFactory.groupIcon

        override val selectedIcon: MapIcon
            get() = MapIconsFactory.selectedGroupIcon
    }
}
