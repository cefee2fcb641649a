/*
 * Maps the main and additional screen blocks of the offer response to the domain screens object.
 */
package com.zalsavel.feature.card.salary.offers.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryScreens
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class VirtualSalaryScreensNetworkEntity(
    @SerializedName("main")
    val main: VirtualSalaryScreensPropertyNetworkEntity,
    @SerializedName("additional")
    val additional: VirtualSalaryScreensPropertyNetworkEntity,
) : Dto<VirtualSalaryScreens> {

    /**
     * Both blocks use the same property entity type, are converted separately and are passed to
     * the domain object by name.
     */
    override fun convert(): VirtualSalaryScreens {
        return VirtualSalaryScreens(
            main = main.convert(),
            additional = additional.convert()
        )
    }
}
