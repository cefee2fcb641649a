/*
 * Turns the Gson-read insurance renewal object into the domain InsuranceRenewInfo via Dto.convert.
 */
package com.zalsavel.feature.credit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.credits.InsuranceRenewInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class InsuranceRenewInfoNetworkEntity(
    @SerializedName("docsSent")
    val docsSent: Boolean?,
    @SerializedName("sendDate")
    val sendDate: DateTime?
) : Dto<InsuranceRenewInfo> {

    /**
     * docsSent passes through getOrDie with a field label, while sendDate is handed over
     * unchecked, so a missing date stays null.
     */
    override fun convert(): InsuranceRenewInfo {
        return InsuranceRenewInfo(
            docsSent.getOrDie("InsuranceRenewInfoNetworkEntity/docsSent"),
            sendDate
        )
    }
}
