/*
 * Gson request body carrying a single account number under the key accNum.
 */
package com.zalsavel.feature.credits.data.entity

import com.google.gson.annotations.SerializedName

/**
 * App-side value holding one isHide flag, built by MessageNetworkEntity.convert.
 */
data class ArchiveRequest(@SerializedName("accNum")
                          val accNum: String)
