/*
 * Defines the AppsFlyer event sent when remote identification succeeds, carrying the remote client
 * id under the user_id parameter.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.analytics.entity

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

private const val REMOTE_ID_SUCCESSFUL = "remote_identification_successful"

data class RemoteIdentificationSuccessEvent(
    val remoteClientId: String
) : AppsFlyerEvent(
    name = REMOTE_ID_SUCCESSFUL,
    params = mapOf("user_id" to remoteClientId)
)
