/*
 * Turns one server detail field into a DetailedMoneyOperationEntry, running the value through
 * applyMask with the field's mask. A field that lacks either code or value produces no entry at
 * all.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry
import com.zalsavel.legacy.data.network.api.response.base.Dto

class OperationDetailsFieldNetworkEntity(
    @SerializedName(value = "code") val code: String?,
    @SerializedName(value = "displayName") val name: String?,
    @SerializedName(value = "value") val value: String?,
    @SerializedName(value = "mask") val mask: String?,
    @SerializedName(value = "valueDisplayName") val valueDisplayName: String?,
) : Dto<DetailedMoneyOperationEntry?> {

    /**
     * When applyMask returns null, which happens when the mask is absent or fails to compile, the
     * masked text falls back to the raw value.
     */
    override fun convert() = if (code != null && value != null) {
        val maskedValue = value.applyMask(mask)
        // The displayed text prefers valueDisplayName, then the masked value, then the raw value.
        // original always keeps the unmasked server value.
        DetailedMoneyOperationEntry(
            code = code,
            name = name.orEmpty(),
            value = DetailedMoneyOperationEntry.Value(
                masked = maskedValue ?: value,
                readable = valueDisplayName ?: (maskedValue ?: value),
                original = value,
            ),
        )
    } else {
        // Because incomplete fields yield null, callers receive a nullable entry and have to
        // filter these out.
        null
    }
}
