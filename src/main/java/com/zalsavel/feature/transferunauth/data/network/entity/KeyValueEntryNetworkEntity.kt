/*
 * Gson-filled DTO for one entry of the public options response, whose private setters leave
 * deserialization as the only writer.
 */
package com.zalsavel.feature.transferunauth.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class KeyValueEntryNetworkEntity : Dto<KeyValueEntry> {

        @SerializedName("key")
        var key: String? = null
                private set

        @SerializedName("value")
        var value: String? = null
                private set

        /**
         * Both fields pass through getOrDie, each labelled with its path, before they form the
         * KeyValueEntry.
         */
        override fun convert(): KeyValueEntry =
                KeyValueEntry(
                        getOrDie(key, "KeyValueEntry/key"),
                        getOrDie(value, "KeyValueEntry/value")
                )
}
