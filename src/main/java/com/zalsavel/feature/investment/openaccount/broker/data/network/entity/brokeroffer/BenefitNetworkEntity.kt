/*
 * Maps a Gson-parsed benefit JSON object into the domain Benefit. Code, name and description pass
 * through getOrDie with "Benefit.*" labels, while prompt is converted only when present and
 * otherwise passed on as null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.Benefit
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class BenefitNetworkEntity : Dto<Benefit> {
    @SerializedName("description")
    private var description: String? = null

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("prompt")
    private var prompt: PromptNetworkEntity? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * The arguments are positional, so this order (code, name, description, prompt), not the field
     * order, has to match Benefit's constructor.
     */
    override fun convert(): Benefit = Benefit(
        code.getOrDie("Benefit.code"),
        name.getOrDie("Benefit.name"),
        description.getOrDie("Benefit.description"),
        prompt?.convert()
    )
}
