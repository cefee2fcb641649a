/*
 * Maps one Gson-parsed card transaction into the domain CardTransaction. The Dto convert() returns
 * a reference to the two-argument convert, so no mapping happens until a caller supplies the
 * product id and a ResourceReader. That method works out the operation type first. It then chooses
 * the main and additional amounts from the transaction and authorized money, and builds the title
 * from the place or the operation type name. Along the way it converts the nested status, bonus
 * and service account entities, and turns blank place, comment and category icon strings into
 * null.
 */
package com.zalsavel.feature.card.transactions.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.card.R
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationStatusNetworkEntity
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.transactions.BonusEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.money.toMoney
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime

class CardTransactionNetworkEntity(
    @SerializedName("id") val id: String,
    @SerializedName("authDate") val authDate: DateTime,
    @SerializedName("transAmount") val transactionAmount: MoneyNetworkEntity?,
    @SerializedName("categoryIconUrl") val categoryIconUrl: String?,
    @SerializedName("digitalSign") val digitalSign: Boolean?,
    @SerializedName("idDigital") val idDigital: String,
    @SerializedName("category") val category: CodeValueEntity<String>?,
    @SerializedName("status") val status: MoneyOperationStatusNetworkEntity,
    @SerializedName("authAmount") val authAmount: MoneyNetworkEntity?,
    @SerializedName("operationType") val operationType: CardOperationTypeNetworkEntity?,
    @SerializedName("place") val place: String?,
    @SerializedName("mccCode") val mccCode: String,
    @SerializedName("merchantLogoUrl") val merchantLogoUrl: String,
    @SerializedName("comment") val comment: String?,
    @SerializedName("bonus") val bonus: BonusEntity?,
    @SerializedName("gracePeriod") val gracePeriod: Boolean?,
    @SerializedName("serviceAccount") val serviceAccount: CardTransactionServiceAccountNetworkEntity?
) : Dto<(String, ResourceReader) -> CardTransaction> {

    /**
     * A missing or blank icon URL becomes null, so empty strings from the server never reach the
     * domain model.
     */
    private fun convertCategoryIconUrl(): String? =
        categoryIconUrl?.let { if (it.isBlank()) null else it }

    /**
     * A missing operation type falls back to CardOperationType.INVALID. When no place is given,
     * the title is then the enum name "INVALID".
     */
    private fun convertOperationType(): CardOperationType =
        operationType?.convert() ?: CardOperationType.INVALID

    /**
     * Uses the same blank-to-null rule, which both getTitle and the place field rely on.
     */
    private fun convertPlace(): String? = place?.let { if (it.isBlank()) null else it }

    /**
     * Nothing is mapped until the returned function is invoked with a product id and a
     * ResourceReader.
     */
    override fun convert(): (String, ResourceReader) -> CardTransaction = ::convert

    fun convert(productId: String, resourceReader: ResourceReader): CardTransaction {
        val operationType = convertOperationType()
        val authMoney = authAmount?.convert()
        val transactionMoney = transactionAmount?.convert()

        val mainAmount: Money?
        val additionalAmount: Money?

        // A transaction amount in another currency is shown together with the authorized amount
        if (transactionMoney == null || transactionMoney.currency == authMoney?.currency) {
            mainAmount = transactionMoney ?: authMoney
            additionalAmount = null
        } else {
            mainAmount = transactionMoney
            // An authorized amount of exactly zero drops the additional amount. A null authMoney
            // also yields null here.
            additionalAmount = if (authMoney?.amount == 0L) null else authMoney
        }

        // Trimming happens after the fallback, so it applies to both the place and the operation
        // type name.
        val title = getTitle(operationType.name).trim()
        val categoryTitle = category?.value
            ?: resourceReader.getString(R.string.transactions_category_other)
        // Here `id` still means the constructor property, because the local `id` is only declared
        // on the next line.
        val cardTransactionId = id.getOrDie("id")
        // The title is appended with no separator, e.g. "42" and "Cafe" give "42Cafe". The same
        // server id with different titles therefore yields different ids.
        val id = "$cardTransactionId$title"
        val cardTransactionOperationType = getOperationType(mainAmount)
        // mainAmount is null when both amounts are missing, and orDefault supplies the balance in
        // that case.
        val amount = mainAmount.orDefault()
        val sign = digitalSign.getOrDie("digitalSign")
        val categoryIconUrl = convertCategoryIconUrl()
        // Card transactions offer no actions: all four flags are false and the list is empty.
        val availableActions = MoneyOperation.AvailableActions(false, false, false, false, emptyList())
        val categoryCode = category?.code

        val cardTransactionComment = comment?.trim()
            ?.let { if (it.isNotBlank()) it else null }

        val isPurchase = operationType.isPurchase

        // Every bonus figure is read as RUR, whatever currency the transaction uses. Missing
        // figures stay null.
        val conBonus = bonus?.convert()?.let {
            val bonusAmount = it.amount?.toMoney(Money.Currency.RUR)
            val maxBonusAmount = it.maxAmount?.toMoney(Money.Currency.RUR)
            val partner = it.partnerBonusAmount?.toMoney(Money.Currency.RUR)
            val sum = it.sumAmount?.toMoney(Money.Currency.RUR)
            val isPay = it.isPay

            CardTransaction.Bonus(bonusAmount, maxBonusAmount, partner, sum, isPay)
        }

        return CardTransaction(
            id = id,
            type = cardTransactionOperationType,
            description = title,
            relatedProductId = productId,
            relatedMoneyOperationId = idDigital,
            date = authDate,
            status = status.convert(),
            balance = amount,
            digitalSign = sign,
            additionalBalance = additionalAmount,
            iconUrl = categoryIconUrl,
            merchantIconUrl = merchantLogoUrl,
            availableActions = availableActions,
            categoryTitle = categoryTitle,
            categoryCode = categoryCode,
            mcc = mccCode,
            bonus = conBonus,
            place = convertPlace(),
            comment = cardTransactionComment,
            gracePeriod = gracePeriod,
            isPurchase = isPurchase,
            subtitle = categoryTitle,
            operationType = operationType,
            serviceAccount = serviceAccount?.convert()
        )
    }

    /**
     * A non-blank place takes precedence over the operation type name.
     */
    private fun getTitle(cardTransactionType: String): String =
        convertPlace() ?: cardTransactionType

    /**
     * Only a strictly positive main amount gives Writeup. Zero, negative or missing amounts all
     * give Writedown; e.g. 0 and -150 both give Writedown.
     */
    private fun getOperationType(mainAmount: Money?): CardTransaction.Type =
        if ((mainAmount?.amount ?: 0L) > 0L) {
            CardTransaction.Type.Writeup
        } else {
            CardTransaction.Type.Writedown
        }
}
