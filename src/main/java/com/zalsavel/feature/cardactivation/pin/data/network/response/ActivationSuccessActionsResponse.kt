/*
 * Converts the activation response into the domain ActivationSuccessActions by mapping each info
 * message to an action chosen by its key.
 */
package com.zalsavel.feature.cardactivation.pin.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import com.zalsavel.legacy.data.network.api.response.base.Dto

internal data class ActivationSuccessActionsResponse(
    @field:SerializedName("title")
    private val title: String,
    @field:SerializedName("infoMessages")
    private val actions: List<ActionResponse>?
) : Dto<ActivationSuccessActions> {

    override fun convert(): ActivationSuccessActions {
        // A null infoMessages list stays null in the result rather than becoming empty.
        val infoMessages = actions?.map {
            // Missing text or head becomes an empty string, so each action always gets non-null
            // strings.
            val text = it.text ?: ""
            val head = it.head ?: ""
            // Any key other than refill or requisites, including null, maps to Unknown.
            when (it.key) {
                "refill" -> ActivationSuccessActions.Action.Refill(text, head)
                "requisites" -> ActivationSuccessActions.Action.Requisites(text, head)
                else -> ActivationSuccessActions.Action.Unknown(text, head)
            }
        }

        return ActivationSuccessActions(title, infoMessages)
    }
}
