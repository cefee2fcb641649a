/*
 * Maps a prompt JSON object to Prompt. The title may be null and is passed through as is, while
 * the description must go through getOrDie. Title comes first in the constructor call although it
 * is declared second.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.Prompt
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class PromptNetworkEntity : Dto<Prompt> {
    @SerializedName("description")
    private var description: String? = null

    @SerializedName("title")
    private var title: String? = null

    override fun convert(): Prompt = Prompt(title, description.getOrDie("Prompt.description"))
}
