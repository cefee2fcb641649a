/*
 * Carries the product name returned after a rename and turns it into a plain String through the
 * Dto contract.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.renaming

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class RenameProductResponse(
    @SerializedName("name") val name: String?
) : Dto<String> {

    override fun convert(): String {
        return name.getOrDie("name")
    }
}
