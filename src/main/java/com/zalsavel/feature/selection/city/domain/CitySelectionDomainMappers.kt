/*
 * Converts cities and offices between the legacy model and the domain model. Office fields are
 * copied one to one in both directions, and city lists map element by element.
 */
package com.zalsavel.feature.selection.city.domain

import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.Point.Office
import com.zalsavel.legacy.model.app.City as LegacyCity
import com.zalsavel.legacy.model.app.offices.Poi as LegacyPoint
import com.zalsavel.legacy.model.app.offices.Poi.Office as LegacyOffice

/**
 * Maps the offices, the selected office and the name. The selected office is converted on its own,
 * not looked up in the offices list.
 */
fun cityFromLegacyDomainMapper(city: LegacyCity): City = City(
    offices = mapFromLegacyOffices(legacyList = city.offices),
    selectedOffice = officeFromLegacyDomainMapper(office = city.selectedOffice),
    name = city.name,
)

fun cityToLegacyDomainMapper(city: City): LegacyCity = LegacyCity(
    offices = city.offices.map { officeToLegacyDomainMapper(it) },
    selectedOffice = officeToLegacyDomainMapper(city.selectedOffice),
)

/**
 * Builds each domain city the same way as cityFromLegacyDomainMapper, so an empty input gives an
 * empty list.
 */
fun mapFromLegacyCities(legacyList: List<LegacyCity>): List<City> = legacyList.map { city ->
    City(
        offices = mapFromLegacyOffices(city.offices),
        selectedOffice = officeFromLegacyDomainMapper(city.selectedOffice),
        name = city.name,
    )
}

fun mapFromLegacyOffices(legacyList: List<LegacyOffice>) = legacyList.map { office ->
    officeFromLegacyDomainMapper(office = office)
}

/**
 * Only offices convert; any other kind of legacy point gives null, so callers must handle a
 * missing result.
 */
fun mapFromLegacyPoint(poi: LegacyPoint): Point? = when (poi) {
    is LegacyOffice -> officeFromLegacyDomainMapper(office = poi)
    else -> null
}

/**
 * Copies all nineteen fields by name, with no defaults or checks, so a new field on either Office
 * must be added here and in officeToLegacyDomainMapper.
 */
fun officeFromLegacyDomainMapper(office: LegacyOffice): Office = Office(
    id = office.id,
    latitude = office.latitude,
    longitude = office.longitude,
    description = office.description,
    owner = office.owner,
    pointTitle = office.pointTitle,
    place = office.place,
    city = office.city,
    street = office.street,
    building = office.building,
    region = office.region,
    association = office.association,
    services = office.services,
    serviceHours = office.serviceHours,
    phone = office.phone,
    phoneCall = office.phoneCall,
    rdmId = office.rdmId,
    cardDelivery = office.cardDelivery,
    opened = office.opened,
)

/**
 * Reverse of officeFromLegacyDomainMapper over the same nineteen fields, so a round trip keeps
 * every listed value.
 */
fun officeToLegacyDomainMapper(office: Office) = LegacyOffice(
    id = office.id,
    description = office.description,
    owner = office.owner,
    pointTitle = office.pointTitle,
    place = office.place,
    city = office.city,
    street = office.street,
    building = office.building,
    latitude = office.latitude,
    longitude = office.longitude,
    region = office.region,
    association = office.association,
    services = office.services,
    serviceHours = office.serviceHours,
    phone = office.phone,
    phoneCall = office.phoneCall,
    rdmId = office.rdmId,
    cardDelivery = office.cardDelivery,
    opened = office.opened,
)
