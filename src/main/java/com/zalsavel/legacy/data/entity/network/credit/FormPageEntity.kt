package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * One form page. pageNum and pageFinal go through getOrDie, and the other properties may be null.
 */
class FormPageEntity(
    @SerializedName("pageName") val pageName: String?,
    @SerializedName("pageNum") val pageNum: Int?,
    @SerializedName("pageFinal") val pageFinal: Boolean?,
    @SerializedName("submitButtonText") val submitButtonText: String?,
    @SerializedName("tabs") val tabs: List<PageTabEntity>?
) : Dto<FormPage> {
    /**
     * pageName is passed on as is, even when null, and submitButtonText may be empty, as in the
     * example. Missing tabs become an empty list rather than null.
     */
    override fun convert(): FormPage = FormPage(
        pageName = pageName,
        pageNum = getOrDie(pageNum, nonNullableFields = "FormPageEntity/pageNum"),
        pageFinal = getOrDie(pageFinal, nonNullableFields = "FormPageEntity/pageFinal"),
        submitButtonText = submitButtonText,
        tabs = tabs?.map(PageTabEntity::convert) ?: emptyList()
    )

    /**
     * Example:
     *
     * {
    "pageName": "aboutMe",
    "pageNum": 2,
    "pageFinal": false,
    "submitButtonText": "",
    "tabs": [
    {
    "name": "myResidence",
    "fields": [
    {
    "id": 1,
    "name": "Region",
    "type": "REGION",
    "value": "Свердловская область",
    "regExp": null,
    "mask": "[\"\\Д\\е\\р\\е\\в\\н\\я\", \" \", \"\\р\\у\\с\\щ\\и\", \" \", \"()\", \"\\р\\у\\с\\Щ\\и\", 1, 1, 1]",
    "minValue": null,
    "maxValue": null,
    "editMode": "WRITE",
    "placeholder": "Регион прописки",
    "activation": null,
    "required": true
    }
    ]
    }
    ]
    }
     */
}
