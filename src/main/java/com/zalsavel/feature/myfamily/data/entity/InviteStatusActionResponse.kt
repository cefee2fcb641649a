/*
 * Decodes an invite action's code and text into InviteStatusAction; InviteStatusResponse uses it
 * for both its main and additional actions.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.domain.entity.InviteStatusAction
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InviteStatusActionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("text")
    val text: String?
) : Dto<InviteStatusAction> {

    /**
     * Both fields are declared nullable, and each goes through getOrDie keyed by its field name.
     */
    override fun convert() =
        InviteStatusAction(
            code = code.getOrDie("code"),
            text = text.getOrDie("text")
        )
}
