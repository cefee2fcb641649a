/*
 * Body for saving a hide flag, with a nullable account number and a required message type,
 * serialized as accNum and messageType.
 */
package com.zalsavel.feature.credits.data.entity

import com.google.gson.annotations.SerializedName

data class MessageRequest(@SerializedName("accNum")
                          val accNum: String?,
                          @SerializedName("messageType")
                          val messageType: String)
