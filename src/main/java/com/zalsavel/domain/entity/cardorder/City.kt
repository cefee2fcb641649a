package com.zalsavel.domain.entity.cardorder

/**
 * kladrId and deliveryTypes may be null, while fiasId is always present.
 */
data class City(
    /** Код города по справочнику КЛАДР */
    val kladrId: Long?,
    val name: String,
    val regionName: String,
    val fiasId: String,
    val deliveryTypes: List<String>?
)
