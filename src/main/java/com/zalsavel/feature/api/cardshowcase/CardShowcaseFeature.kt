/*
 * Builds three web link strings synchronously, each from the phone number passed in.
 */
package com.zalsavel.feature.api.cardshowcase

interface CardShowcaseFeature {

    fun createOpenCardWebLink(phone: String): String
    fun create120DaysWebLink(phone: String): String
    fun createAllThatIsNeededWebLink(phone: String): String

}
