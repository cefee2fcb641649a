/*
 * Maps network point-of-interest entities to app Poi models, with one private converter per
 * subtype and fromNetwork dispatching between them. Each converter passes id, title, city, street
 * and both coordinates through getOrDie with their wire keys and copies the other fields
 * unchanged; id becomes an Int and the coordinates become Doubles. The three converters repeat the
 * same field list, so a new shared field has to be added to each of them.
 */
package com.zalsavel.legacy.data.entity.converter.other

import com.zalsavel.legacy.data.entity.network.other.PoiEntity
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.model.converter.getOrDie

object PoiConverter {
    
    /**
     * For ATMs, rdmId is copied as it is, unlike in convertOffice.
     */
    private fun convertAtm(entity: PoiEntity.AtmEntity): Poi.Atm {
        return Poi.Atm(
            id = entity.id.getOrDie("poi_id").toInt(),
            description = entity.description,
            owner = entity.owner,
            pointTitle = entity.title.getOrDie("title"),
            place = entity.place,
            city = entity.city.getOrDie("city"),
            street = entity.street.getOrDie("street"),
            building = entity.building,
            latitude = entity.latitude.getOrDie("latitude").toDouble(),
            longitude = entity.longitude.getOrDie("longitude").toDouble(),
            region = entity.region,
            association = entity.association,
            services = entity.services,
            serviceHours = entity.serviceHours,
            phone = entity.phone,
            phoneCall = entity.phoneCall,
            rdmId = entity.rdmId
        )
    }
    
    /**
     * The field mapping is identical to convertAtm; only the result type, Poi.CashInAtm, differs.
     */
    private fun convertCashInAtm(entity: PoiEntity.CashInAtmEntity): Poi.CashInAtm {
        return Poi.CashInAtm(
            id = entity.id.getOrDie("poi_id").toInt(),
            description = entity.description,
            owner = entity.owner,
            pointTitle = entity.title.getOrDie("title"),
            place = entity.place,
            city = entity.city.getOrDie("city"),
            street = entity.street.getOrDie("street"),
            building = entity.building,
            latitude = entity.latitude.getOrDie("latitude").toDouble(),
            longitude = entity.longitude.getOrDie("longitude").toDouble(),
            region = entity.region,
            association = entity.association,
            services = entity.services,
            serviceHours = entity.serviceHours,
            phone = entity.phone,
            phoneCall = entity.phoneCall,
            rdmId = entity.rdmId
        )
    }
    
    /**
     * Offices differ from the other two kinds: rdmId also goes through getOrDie under rdm_id, and
     * cardDelivery and opened are copied across.
     */
    private fun convertOffice(entity: PoiEntity.OfficeEntity): Poi.Office {
        return Poi.Office(
            id = entity.id.getOrDie("poi_id").toInt(),
            description = entity.description,
            owner = entity.owner,
            pointTitle = entity.title.getOrDie("title"),
            place = entity.place,
            city = entity.city.getOrDie("city"),
            street = entity.street.getOrDie("street"),
            building = entity.building,
            latitude = entity.latitude.getOrDie("latitude").toDouble(),
            longitude = entity.longitude.getOrDie("longitude").toDouble(),
            region = entity.region,
            association = entity.association,
            services = entity.services,
            serviceHours = entity.serviceHours,
            phone = entity.phone,
            phoneCall = entity.phoneCall,
            rdmId = entity.rdmId.getOrDie("rdm_id"),
            cardDelivery = entity.cardDelivery,
            opened = entity.opened
        )
    }
    
    /**
     * The when is an expression with no else branch, so it must cover every PoiEntity subtype;
     * adding a new subtype breaks compilation until a branch and a converter are added here.
     */
    fun fromNetwork(source: PoiEntity): Poi {
        return when (source) {
            is PoiEntity.OfficeEntity -> convertOffice(source)
            is PoiEntity.AtmEntity -> convertAtm(source)
            is PoiEntity.CashInAtmEntity -> convertCashInAtm(source)
        }
    }
}
