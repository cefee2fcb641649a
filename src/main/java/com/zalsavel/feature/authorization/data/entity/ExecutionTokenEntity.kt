/*
 * Gson model holding the "execution" and "serverUrl" fields, each null when absent.
 */
package com.zalsavel.feature.authorization.data.entity

import com.google.gson.annotations.SerializedName

class ExecutionTokenEntity {

    @SerializedName("execution") val execution: String? = null
    @SerializedName("serverUrl") val serverUrl: String? = null

}
