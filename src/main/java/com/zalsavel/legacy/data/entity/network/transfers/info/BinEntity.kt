/*
 * Unwraps a single bin object to its bin string, so a list of them becomes a list of strings.
 */
package com.zalsavel.legacy.data.entity.network.transfers.info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BinEntity : Dto<String> {

    @SerializedName("bin")
    var bin: String? = null
        private set

    override fun convert(): String = getOrDie(bin, "Bin/bin")
}
