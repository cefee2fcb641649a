/*
 * Maps a field group from JSON, and a group without an id converts to null.
 */
package com.zalsavel.legacy.data.entity.network.payments.scheme

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.scheme.Group

class GroupEntity : Dto<Group?> {
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("sortOrder")
    private var sortOrder: Int? = null

    override fun convert() = id?.let {
        // A missing sortOrder becomes Int.MAX_VALUE, so the group sorts after groups that have
        // one.
        Group(it, name, sortOrder ?: Int.MAX_VALUE)
    }
}
