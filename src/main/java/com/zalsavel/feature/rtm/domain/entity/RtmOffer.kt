/*
 * Holds one offer's data; the nullable text fields are the ones analytics reports as "no_came"
 * when absent.
 */
package com.zalsavel.feature.rtm.domain.entity

data class RtmOffer(
    val id: String,
    val typeId: Int?,
    val priority: String,
    val groupCode: String,
    val group: String?,
    val rtmId: String,
    val offerType: String?,
    val title: String?,
    val description: String?,
    val image: String,
    val offerUrl: String,
    val offerPosition: RtmOfferPosition,
    val buttonName: String?,
    val buttonUrl: String?,
)
