/*
 * Gson-serialized body carrying a new card PIN and the virtual card number it applies to.
 */
package com.zalsavel.legacy.data.network.api.request.pin_change

import com.google.gson.annotations.SerializedName

class ChangeCardPinRequest(
    @SerializedName("pin")
    private val pin: String,
    @SerializedName("virtualCardNum")
    private val virtualCardNum: String,
)
