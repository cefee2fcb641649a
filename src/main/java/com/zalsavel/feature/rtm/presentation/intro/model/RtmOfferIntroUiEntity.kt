/*
 * Holds display-ready offer intro text, image and optional button fields.
 */
package com.zalsavel.feature.rtm.presentation.intro.model

data class RtmOfferIntroUiEntity(

    val title: String,
    val description: String,
    val image: String,
    val buttonName: String?,
    val buttonUrl: String?
)
