/*
 * Maps one tab of a form page, its name and its field list, onto PageTab. The name may stay null,
 * and a missing fields array becomes an empty list.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.PageTab

class PageTabEntity(
    @SerializedName("name") val name: String?,
    @SerializedName("fields") val fields: List<TabFieldEntity>?
) : Dto<PageTab> {

    /*
    Example:
    { "name": "myResidence",
    "fields": [
    {...}
    ]
    }
     */
    override fun convert(): PageTab = PageTab(
        name = name,
        fields = fields?.map(TabFieldEntity::convert) ?: emptyList()
    )
}
