/*
 * Holds one restructuring offer as Gson reads it from the server and turns it into the domain
 * OfferRestructuring through convert(). Gson fills every field, and the private setters keep other
 * code from changing them. id, creditType, contractUrl and declarationUrl go through getOrDie with
 * a label naming the field. email, status and tariffUrl fall back to empty strings, and
 * contractNumber stays nullable.
 */
package com.zalsavel.feature.offers.restructuring.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.date.parseDate

class OfferRestructuringNetworkEntity : Dto<OfferRestructuring> {

    @SerializedName("contractNumber")
    var contractNumber: String? = null
        private set

    @SerializedName("contractUrl")
    var contractUrl: String? = null
        private set

    @SerializedName("creditType")
    var creditType: String? = null
        private set

    @SerializedName("declarationUrl")
    var declarationUrl: String? = null
        private set

    @SerializedName("email")
    var email: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("startDate")
    var startDate: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("tariffUrl")
    var tariffUrl: String? = null
        private set

    /**
     * Maps the server credit type string to the domain type. Any value other than the two listed
     * ones, such as "RESTRUCTURING_LEASING", becomes OTHER.
     */
    private fun getType(creditType: String) = when (creditType) {
        "RESTRUCTURING_CREDIT" -> OfferRestructuring.Type.CREDIT
        "RESTRUCTURING_MORTGAGE" -> OfferRestructuring.Type.MORTGAGE
        else -> OfferRestructuring.Type.OTHER
    }


    override fun convert(): OfferRestructuring {
        // A blank startDate such as "  " is passed to parseDate as null, the same as a missing
        // date.
        return OfferRestructuring(
            id = id.getOrDie("OfferRestructuringNetworkEntity/id"),
            type = getType(creditType.getOrDie("OfferRestructuringNetworkEntity/creditType")),
            email = email ?: "",
            status = status ?: "",
            tariffUrl = tariffUrl ?: "",
            contractUrl = contractUrl.getOrDie("OfferRestructuringNetworkEntity/contractUrl"),
            startDate = parseDate(startDate?.takeIf { it.isNotBlank() }),
            contractNumber = contractNumber,
            declarationUrl = declarationUrl.getOrDie("OfferRestructuringNetworkEntity/declarationUrl")
        )
    }
}
