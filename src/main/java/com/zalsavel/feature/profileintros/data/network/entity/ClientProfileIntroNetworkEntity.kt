/*
 * Parses one intro from the network and converts it into the domain ClientProfileIntro, mapping
 * the server name string to an Intros value.
 */
package com.zalsavel.feature.profileintros.data.network.entity

import androidx.annotation.Keep
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.domain.entity.intro.Intros
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
data class ClientProfileIntroNetworkEntity(
    val id: Int?,
    val name: String?
) : Dto<ClientProfileIntro> {

    /**
     * Any other string, such as a name the app does not know yet, becomes UNKNOWN instead of
     * failing.
     */
    private fun toIntros(value: String): Intros = when (value) {
        IntrosNamesNetworkEntity.EXCHANGE_ORDERS.value -> Intros.EXCHANGE_ORDERS
        IntrosNamesNetworkEntity.AIRBACK_NO_OPENCARD.value -> Intros.AIRBACK_NO_OPENCARD
        else -> Intros.UNKNOWN
    }

    override fun convert(): ClientProfileIntro = ClientProfileIntro(
        introId = id.getOrDie("ClientProfileIntroNetworkEntity/id"),
        introName = name?.let { toIntros(it) }.getOrDie("ClientProfileIntroNetworkEntity/name")
    )
}
