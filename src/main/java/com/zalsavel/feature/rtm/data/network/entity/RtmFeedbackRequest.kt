/*
 * Body of one feedback report about an offer. creationDate defaults to the current time as
 * truncated Unix seconds in a string: 1500 ms becomes "1".
 */
package com.zalsavel.feature.rtm.data.network.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

data class RtmFeedbackRequest(
    @SerializedName("offerId") val offerId: String,
    @SerializedName("rtmId") val rtmId: String,
    @SerializedName("contentAction") val contentAction: ContentActionNetworkEntity,
    @SerializedName("creationDate") val creationDateInSeconds: String = TimeUnit.MILLISECONDS.toSeconds(DateTime().millis).toString()
)
