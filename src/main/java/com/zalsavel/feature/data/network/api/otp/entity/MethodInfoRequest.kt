/*
 * Request body that describes which method is about to run, for the policy-evaluation and send
 * calls. Gson writes actionName, resourceName, envParams and extraParams from the constructor. It
 * also writes realm and serviceName, which always carry the constants below. extraParams may be
 * null.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.domain.otp.entity.HttpMethod

data class MethodInfoRequest(
    @SerializedName("actionName")
    private val actionName: HttpMethod,
    @SerializedName("resourceName")
    private val resourceName: String,
    @SerializedName("envParams")
    private val params: Map<String, Any?>,
    @SerializedName("extraParams")
    private val extraParams: Map<String, Any?>?,
) {

    /**
     * These are declared in the class body, so callers cannot change them, yet Gson still
     * serializes them because of the SerializedName annotations.
     */
    @SerializedName("realm")
    private val realm = DEFAULT_REALM

    @SerializedName("serviceName")
    private val serviceName = DEFAULT_SERVICE_NAME

    private companion object {
        const val DEFAULT_REALM = "/customer"
        const val DEFAULT_SERVICE_NAME = "iPlanetAMWebAgentService"
    }
}
