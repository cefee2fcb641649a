/*
 * Holds one operation-history transaction as an immutable value. Its amounts, dates, merchant and
 * category details and status sit on the outer class, and optional bonus, service account and
 * payer data are grouped into nested types.
 */
package com.zalsavel.domain.entity.history

import androidx.annotation.Keep
import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

/**
 * Only productType, productId, authDate, transAmount, authAmount, id, digitalSign and status are
 * non-null, so readers must handle null for every other field. Being a data class, equality,
 * hashing and copy cover all of them.
 */
data class HistoryTransaction(
    val productType: HistoryProductType,
    val productId: String,
    val authDate: DateTime,
    val transDate: DateTime?,
    val transAmount: Money,
    val authAmount: Money,
    val rate: Double?,
    val authCode: Int?,
    val operationType: OperationType?,
    val description: String?,
    val comment: String?,
    val mccCode: String?,
    val gracePeriod: Boolean?,
    val merchantLogoUrl: String?,
    val categoryIconUrl: String?,

    val id: String,
    val rrn: String?,
    val conversionCommission: Money?,
    val transactionCommission: Money?,
    val cashAmount: Money?,
    val digitalSign: Boolean,

    val idDigital: String?,
    val cardId: String?,
    val category: Category?,
    val status: com.zalsavel.domain.entity.history.HistoryTransaction.Status,

    val tags: List<String>?,

    val bonus: Bonus?,
    val serviceAccount: ServiceAccount?,
    val payer: Payer?,
    val beneficiaryName: String?,
    val beneficiaryFullName: String?
) {
    data class OperationType(
        val name: String,
        val isPurchase: Boolean,
    )

    data class Category(
        val code: String,
        val value: String
    )

    /**
     * The outer status field names this nested type by its fully qualified name.
     */
    data class Status(
        val code: String,
        val value: String,
        val description: String?
    )

    /**
     * Every bonus figure is a nullable Double, so each may be missing independently of the others.
     */
    data class Bonus(
        val sumAmount: Double?,
        val amount: Double?,
        val maxAmount: Double?,
        val partnerBonusAmount: Double?,
        val isPay: Boolean?
    )

    data class ServiceAccount(
        val mask: String,
        val value: String
    )

    /**
     * value is restricted to the Type constants, while type is an unrestricted string.
     */
    data class Payer(
        val type: String,
        val value: Type
    ) {
        /**
         * Keep stops code shrinking from removing or renaming these constants, so their names stay
         * as declared at runtime.
         */
        @Keep
        enum class Type {
            CARD,
            ACCOUNT,
            P2PCARD,
            ATTACHED_CARD
        }
    }

}
