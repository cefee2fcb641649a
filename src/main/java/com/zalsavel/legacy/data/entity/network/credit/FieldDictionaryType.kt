/*
 * Dictionary kinds a form field can carry: list, single selection or multiple selection.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName

enum class FieldDictionaryType {
    @SerializedName("LIST")
    LIST,

    @SerializedName("SELECTION")
    SELECTION,

    @SerializedName("MULTI_SELECTION")
    MULTI_SELECTION;
}
