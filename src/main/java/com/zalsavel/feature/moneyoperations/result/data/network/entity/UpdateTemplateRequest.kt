/*
 * JSON body of the PUT template change, carrying the template id, the operation's idDigital and a
 * template name.
 */
package com.zalsavel.feature.moneyoperations.result.data.network.entity

import com.google.gson.annotations.SerializedName

data class UpdateTemplateRequest(

    @SerializedName("templateId")
    val templateId: String,

    @SerializedName("idDigital")
    val idDigital: String,

    @SerializedName("templateName")
    val templateName: String
)
