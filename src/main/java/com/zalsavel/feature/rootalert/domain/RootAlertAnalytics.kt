/*
 * Root alert analytics events, each tagged with a screen name.
 */
package com.zalsavel.feature.rootalert.domain

interface RootAlertAnalytics {

    fun rootAccepted(screen: String)

    fun rootRefuse(screen: String)

    fun rootShown(screen: String)
}
