/*
 * Converts a key/value JSON pair into a KeyValueEntry, passing both strings through getOrDie with
 * labeled paths.
 */
package com.zalsavel.legacy.data.entity.network.transfers.info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.model.converter.getOrDie

class KeyValueEntryEntity : Dto<KeyValueEntry> {

    /**
     * Private and written only by Gson through reflection, so the entity is read solely through
     * convert.
     */
    @SerializedName("key")
    private var key: String? = null

    @SerializedName("value")
    private var value: String? = null

    override fun convert(): KeyValueEntry {
        return KeyValueEntry(
            key = getOrDie(key, "KeyValueEntry/key"),
            value = getOrDie(value, "KeyValueEntry/value")
        )
    }
}
