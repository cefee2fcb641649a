/*
 * Holds a typed list of items and maps a reference id to its value.
 */
package com.zalsavel.legacy.domain.model.credit.form

import com.zalsavel.legacy.data.entity.network.credit.FieldDictionaryType
import java.io.Serializable

data class FieldDictionary(
    val type: FieldDictionaryType,
    val contents: List<FieldDictionaryItem>
) : Serializable {
    /**
     * Returns the first matching item's value; a null or unknown id gives null.
     */
    fun getDisplayedValue(referenceId: String?): String? =
        this.contents.find { it.referenceId == referenceId }?.value
}
