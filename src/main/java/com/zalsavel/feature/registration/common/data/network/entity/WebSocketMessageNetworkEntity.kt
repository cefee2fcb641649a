/*
 * Models the message kinds received over the registration WebSocket as a sealed hierarchy, and
 * each subclass converts into the matching WebSocketMessage case. Kinds without a payload are
 * singleton objects. EsiaUrl and EsiaClientInfo require their field through getOrDie, and
 * AvailableResources passes its list straight through.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.common.domain.model.WebSocketMessage
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

sealed class WebSocketMessageNetworkEntity : Dto<WebSocketMessage> {

    internal class EsiaUrl(
        @field:SerializedName("url") val url: String?
    ) : WebSocketMessageNetworkEntity() {
        override fun convert(): WebSocketMessage {
            return WebSocketMessage.EsiaUrl(
                url = getOrDie(url, "WebSocketMessageNetworkEntity.EsiaUrl/url")
            )
        }
    }

    internal object EsiaLoginCompleted : WebSocketMessageNetworkEntity() {
        override fun convert(): WebSocketMessage {
            return WebSocketMessage.EsiaLoginCompleted
        }
    }

    /**
     * The nested payload is required first and then converted by EsiaClientDataNetworkEntity,
     * which checks its own required fields in turn.
     */
    internal class EsiaClientInfo(
        @field:SerializedName("esiaClientInfo") val info: EsiaClientDataNetworkEntity?
    ) : WebSocketMessageNetworkEntity() {
        override fun convert(): WebSocketMessage {
            return WebSocketMessage.EsiaClientInfo(
                info = getOrDie(info, "WebSocketMessageNetworkEntity.EsiaClientInfo/esiaClientInfo").convert()
            )
        }
    }

    internal object SumSubCheckSuccessful : WebSocketMessageNetworkEntity() {
        override fun convert(): WebSocketMessage {
            return WebSocketMessage.SumSubCheckSuccessful
        }
    }

    internal object Unknown : WebSocketMessageNetworkEntity() {
        override fun convert(): WebSocketMessage {
            return WebSocketMessage.Unknown
        }
    }

    /**
     * resources has no SerializedName and a non-null type, and it reaches the domain message
     * without a null check.
     */
    internal class AvailableResources(
        val resources: List<String>
    ) : WebSocketMessageNetworkEntity() {
        override fun convert(): WebSocketMessage {
            return WebSocketMessage.AvailableResources(resources)
        }
    }
}
