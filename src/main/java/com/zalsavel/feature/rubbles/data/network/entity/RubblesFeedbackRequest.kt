/*
 * Defines the feedback payload and two feedback type values it can carry.
 */
package com.zalsavel.feature.rubbles.data.network.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

const val FEEDBACK_TYPE_PUSH_OPEN = "PUSH_OPEN"
const val FEEDBACK_TYPE_SHOW = "SHOW"

/**
 * The creationDate default is evaluated when each request is built, so it holds the current time
 * and zone offset.
 */
data class RubblesFeedbackRequest(
    @SerializedName("creation_date") val creationDate: String = DateTime().toString("yyyy-MM-dd'T'HH:mm:ss.SSSZZ"),
    @SerializedName("feedback") val feedbackType: String,
)
