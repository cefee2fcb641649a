/*
 * Maps a Gson-parsed file reference with url and fileName keys into the domain
 * StateEmployeeReferenceFile through convert.
 */
package com.zalsavel.feature.stateemployee.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeReferenceFile
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StateEmployeeReferenceFileNetworkEntity(
    @SerializedName("url") val url: String?,
    @SerializedName("fileName") val fileName: String?,
) : Dto<StateEmployeeReferenceFile> {
    /**
     * Both fields are nullable so parsing can succeed, and each passes through getOrDie with a
     * label naming the field.
     */
    override fun convert(): StateEmployeeReferenceFile = StateEmployeeReferenceFile(
        url = getOrDie(url, "file url"),
        fileName = getOrDie(fileName, "file name"),
    )
}
