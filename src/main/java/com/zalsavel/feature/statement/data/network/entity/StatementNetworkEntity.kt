/*
 * Gson-filled description of one statement type, converted into the domain Statement. The nested
 * period, format and letter entities each convert themselves as part of this call. code, title,
 * type, actions, formats and letter are required through getOrDie. subtitle, start, end and
 * periods may be absent and then stay null. start and end go through asSimpleDateTimeOrNull only
 * when present.
 */
package com.zalsavel.feature.statement.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.date.asSimpleDateTimeOrNull

internal class StatementNetworkEntity : Dto<Statement> {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("subtitle")
    var subtitle: String? = null
        private set

    @SerializedName("start")
    var start: String? = null
        private set

    @SerializedName("end")
    var end: String? = null
        private set

    @SerializedName("periods")
    var periods: List<StatementPeriodsNetworkEntity>? = null
        private set

    @SerializedName("actions")
    var actions: List<String>? = null
        private set

    @SerializedName("formats")
    var formats: List<StatementFormatNetworkEntity>? = null
        private set

    @SerializedName("letter")
    var letter: StatementLetterNetworkEntity? = null
        private set

    /**
     * periods uses a safe call, so a missing list stays null rather than failing. formats and
     * letter must be present before their own convert runs, so any field those entities require is
     * checked only after this level passes. actions is passed on as raw strings without mapping.
     */
    override fun convert(): Statement =
        Statement(
            code = code getOrDie "AccumulationReference code",
            title = title getOrDie "AccumulationReference title",
            type = type getOrDie "AccumulationReference type",
            subtitle = subtitle,
            start = start?.asSimpleDateTimeOrNull(),
            end = end?.asSimpleDateTimeOrNull(),
            periods = periods?.convert(),
            actions = actions getOrDie "AccumulationReference actions",
            formats = (formats getOrDie "AccumulationReference formats").convert(),
            letter = (letter getOrDie "AccumulationReference letter").convert()
        )
}
