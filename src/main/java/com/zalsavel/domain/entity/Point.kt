/*
 * Models a map point as a sealed hierarchy of four data-class kinds (office, ATM, cash-in ATM and
 * group) that share one set of location, address and contact fields. Because the subclasses are
 * nested in the sealed class, a when over Point can cover all four without an else branch.
 */
package com.zalsavel.domain.entity

/**
 * Each subclass constructor takes owner and pointTitle right after description, not in the order
 * declared here, so positional calls must follow the constructor order.
 */
sealed class Point {
    abstract val id: Int
    /**
     * Coordinates are plain doubles with no range check here.
     */
    abstract val latitude: Double
    abstract val longitude: Double
    abstract val description: String?
    abstract val place: String?
    abstract val city: String
    /**
     * Of the address and title fields, only city, street and pointTitle are non-null.
     */
    abstract val street: String
    abstract val building: String?
    abstract val region: String?

    abstract val association: String?
    abstract val services: String?
    abstract val serviceHours: String?
    abstract val phone: String?
    abstract val phoneCall: String?

    abstract val rdmId: String?
    abstract val owner: String?
    abstract val pointTitle: String

    /**
     * Office narrows rdmId to a non-null String. It also adds cardDelivery and opened, each of
     * which can be true, false or null.
     */
    data class Office(
        override val id: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String,
        val cardDelivery: Boolean?,
        val opened: Boolean?
    ) : Point()

    /**
     * Atm and CashInAtm take identical fields, so only the class tells them apart, and data-class
     * equals never treats an Atm and a CashInAtm as equal.
     */
    data class Atm(
        override val id: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String?
    ) : Point()

    data class CashInAtm(
        override val id: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String?
    ) : Point()

    /**
     * The points list may hold any Point, including further groups, so equals and hashCode recurse
     * through nested groups.
     */
    data class Group(
        override val id: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String?,
        override val owner: String?,
        override val pointTitle: String,
        override val place: String?,
        override val city: String,
        override val street: String,
        override val building: String?,
        override val region: String?,
        override val association: String?,
        override val services: String?,
        override val serviceHours: String?,
        override val phone: String?,
        override val phoneCall: String?,
        override val rdmId: String?,
        val points: List<Point>
    ) : Point()
}
