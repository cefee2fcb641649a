/*
 * Gson-deserialized response that converts into the domain SumSubParams. Token, url, flowName and
 * locale each pass through getOrDie with a label naming the field, while supportEmail is passed on
 * as it is and may be null.
 */
package com.zalsavel.feature.registration.remote.sumsub.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.remote.sumsub.domain.model.SumSubParams
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class SumSubParamsNetworkEntity(
    @SerializedName(value = "token")
    private val token: String?,
    @SerializedName(value = "url")
    private val url: String?,
    @SerializedName(value = "flowName")
    private val flowName: String?,
    @SerializedName(value = "local")
    private val locale: String?,
    @SerializedName(value = "supportEmail")
    private val supportEmail: String?
) : Dto<SumSubParams> {

    /**
     * Arguments are positional, so their order must match the SumSubParams constructor.
     */
    override fun convert(): SumSubParams = SumSubParams(
        token.getOrDie("SumSubTokenNetworkEntity/token"),
        url.getOrDie("SumSubTokenNetworkEntity/url"),
        flowName.getOrDie("SumSubTokenNetworkEntity/flowName"),
        locale.getOrDie("SumSubTokenNetworkEntity/locale"),
        supportEmail
    )

}
