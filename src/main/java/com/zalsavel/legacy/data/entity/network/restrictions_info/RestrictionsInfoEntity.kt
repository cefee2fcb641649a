/*
 * Gson-mapped restrictions response, converted into a pair of a Restrictions model and a list of
 * info messages. Each hidden flag defaults to false in the constructor and is inverted into an
 * availability flag. The messages list goes through the imported List convert extension.
 */
package com.zalsavel.legacy.data.entity.network.restrictions_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import com.zalsavel.legacy.domain.model.restrictions.Restrictions

class RestrictionsInfoEntity(
    @SerializedName("messages")
    val messages: List<InfoMessageEntity>? = null,
    @SerializedName("hiddenInternalTransfer")
    val hiddenInternalTransfer: Boolean = false,
    @SerializedName("hiddenP2PTransfer")
    val hiddenP2PTransfer: Boolean = false,
    @SerializedName("hiddenTransferByPhone")
    val hiddenTransferByPhone: Boolean = false,
    @SerializedName("hiddenTransferFreeRequisites")
    val hiddenTransferFreeRequisites: Boolean = false,
    @SerializedName("hiddenPayment")
    val hiddenPayment: Boolean = false,
    @SerializedName("hiddenRequisitesPhysicalCard")
    val hiddenRequisitesPhysicalCard: Boolean = false
) : Dto<Pair<Restrictions, List<InfoMessage>>> {

    /**
     * The pair puts Restrictions first and the converted messages second.
     */
    override fun convert(): Pair<Restrictions, List<InfoMessage>> = Pair(
        this.mapToRestrictionsModel(),
        messages.convert()
    )

    /**
     * Each flag is negated in constructor order, so hiddenPayment = true gives false as the fifth
     * Restrictions argument. All-false defaults give all-true restrictions.
     */
    private fun mapToRestrictionsModel() =
        Restrictions(
            !this.hiddenInternalTransfer,
            !this.hiddenP2PTransfer,
            !this.hiddenTransferByPhone,
            !this.hiddenTransferFreeRequisites,
            !this.hiddenPayment,
            !this.hiddenRequisitesPhysicalCard
        )

}
