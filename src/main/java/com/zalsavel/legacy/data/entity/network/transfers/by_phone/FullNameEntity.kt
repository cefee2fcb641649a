/*
 * Builds a TransferClient from a Gson-parsed first name and last name through
 * TransferClient.create.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.converter.getOrDie

class FullNameEntity : Dto<TransferClient> {

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("lastName")
    private var lastName: String? = null

    override fun convert(): TransferClient {
        // The name is checked before lastName, and the two are joined with one space, so "A" and
        // "B" give "A B".
        val fullName =
            getOrDie(name, "ClientInfo/name") + " " + getOrDie(lastName, "ClientInfo/lastName")
        return TransferClient.create(fullName)
    }
}
