/*
 * Gson-mapped holder for a user's document number, series and issue date.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every field is nullable, so a response may lack any of them.
 */
data class UserDocumentNetworkEntity(
    @SerializedName("number")
    val number: String?,
    @SerializedName("issueDate")
    val issueDate: DateTime?,
    @SerializedName("series")
    val series: String?
)
