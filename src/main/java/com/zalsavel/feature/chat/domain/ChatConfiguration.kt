/*
 * Holds the chat's hosts and push settings and derives each service URL from them once, at
 * construction.
 */
package com.zalsavel.feature.chat.domain

/**
 * Data class equality and copy use only the constructor values; the derived URLs follow from them.
 */
data class ChatConfiguration(
                private val genesysEndpoint: String,
                private val servicesEndpoint: String,
                private val tokenInfoEndpoint: String,
                val channel: String,
                val pushProvider: String,
                val pushType: String = "fcm"
        ) {

    companion object
    {

    }
    /**
     * For genesysEndpoint "g", this gives "g/cometd", and the next two give "g/2/" and
     * "g/1/service/".
     */
    val commetdEndpoint = "$genesysEndpoint/cometd"

    val genesysServicesEndpoint = "$genesysEndpoint/2/"

    val customServicesEndpoint = "$genesysEndpoint/1/service/"

    /**
     * The service endpoints end in a slash, which Retrofit needs for a base URL. The avatar URL
     * does not, because a query is appended to it.
     */
    val historyServiceEndpoint =  "$servicesEndpoint/ucs-history/v1/"

    val avatarServiceEndpoint = "$servicesEndpoint/avatar-client/avatar"

    val tokenInfoServiceEndpoint = "$tokenInfoEndpoint"

    val expiresInSecondsDelta = 15
}
