/*
 * Gson-filled format option of a statement, turned into StatementFormat on convert. Both code and
 * name are required, each passed through getOrDie with a label naming its field. Setters are
 * private, so values arrive only through Gson's reflective writes.
 */
package com.zalsavel.feature.statement.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.statement.domain.entity.StatementFormat
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StatementFormatNetworkEntity : Dto<StatementFormat> {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    override fun convert(): StatementFormat =
        StatementFormat(
            code = code getOrDie "AccumulationReferenceFormats code",
            name = name getOrDie "AccumulationReferenceFormats name"
        )
}
