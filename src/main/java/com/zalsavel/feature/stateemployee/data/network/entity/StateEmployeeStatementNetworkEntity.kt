/*
 * Top-level statement response filled by Gson. convert builds a StateEmployeeStatement and hands
 * the nested letter and each periods entry to their own convert. Title, both availability flags
 * and the letter go through getOrDie, while periods and remoteFormationRequired fall back to an
 * empty list and false.
 */
package com.zalsavel.feature.stateemployee.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatement
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StateEmployeeStatementNetworkEntity : Dto<StateEmployeeStatement> {
    @SerializedName("downloadAvailable")
    private var downloadAvailable: Boolean? = null

    @SerializedName("letter")
    private var letter: StateEmployeeReferenceLetterNetworkEntity? = null

    @SerializedName("periods")
    private var periods: List<StateEmployeeReferencePeriodsNetworkEntity>? = null

    @SerializedName("remoteFormationRequired")
    private var remoteFormationRequired: Boolean? = null

    @SerializedName("sendToEmailAvailable")
    private var sendToEmailAvailable: Boolean? = null

    @SerializedName("title")
    private var title: String? = null

    override fun convert(): StateEmployeeStatement = StateEmployeeStatement(
        title = getOrDie(title, "StateEmployeeReference title"),
        periods = periods?.map { it.convert() } ?: emptyList(),
        sendToEmailAvailable = getOrDie(sendToEmailAvailable, "StateEmployeeReference sendToEmailAvailable"),
        downloadAvailable = getOrDie(downloadAvailable, "StateEmployeeReference downloadAvailable"),
        remoteFormationRequired = remoteFormationRequired ?: false,
        letter = getOrDie(letter?.convert(), "StateEmployeeReference letter"),
    )
}
