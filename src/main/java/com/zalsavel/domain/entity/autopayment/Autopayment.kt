/*
 * Models an autopayment as one of three kinds: regular, threshold or debt. Each kind shares the
 * common fields declared on the base class. Threshold and debt payments carry a Status that the
 * base methods isDeletable and isEditable read, while regular payments have no status and are
 * always allowed both actions. Status is a nested sealed hierarchy, so a check on Processing or
 * Inactive matches every subtype beneath it.
 */
package com.zalsavel.domain.entity.autopayment

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry
import com.zalsavel.domain.entity.transfers.MoneyOperation
import org.joda.time.DateTime

/**
 * Сущность для хранения данных об автоплатеже и вспомогательные методы для разных типов автоплатежей
 */
sealed class Autopayment {

    abstract val id: String
    /**
     * Nullable only at this level: Threshold and Debt narrow it to a non-null String, so only
     * Regular can hold null.
     */
    abstract val paymentCategoryId: String?
    abstract val configurationFields: List<PaymentSchemeField.Sendable.Refreshable.Text>
    abstract val paymentFields: List<DetailedMoneyOperationEntry>
    abstract val relatedOperationId: String?
    abstract val createDate: DateTime?
    abstract val logoUrl: String?
    abstract val beneficiaryName: String?
    abstract val name: String
    /**
     * Every subclass narrows this to non-null Money, but code reading it through the base type
     * still sees Money? and must handle null.
     */
    abstract val amount: Money?

    /**
     * Является ли автоплатеж удаляемым на клиенте.
     * Пороговый и долговой автоплатежи можно удалить только в активном или неактивном статусе
     *
     * @return true если автоплатеж можно удалить, иначе false
     */
    fun isDeletable(): Boolean {
        // The Inactive check covers both Error and Suspended, while Unknown and every Processing
        // state fall through to false. Regular reaches the else branch and returns true even when
        // isFinished is set.
        return when (this) {
            is Threshold -> status is Status.Active || status is Status.Inactive
            is Debt -> status is Status.Active || status is Status.Inactive
            else -> true
        }
    }

    /**
     * Является ли автоплатеж редактируемым на клиенте
     *
     * @return true если автоплатеж редактируемый иначе false
     */
    fun isEditable(): Boolean {
        // Only Active passes, so an Error or Suspended payment can be deleted but not edited.
        // Regular returns true regardless of isFinished or nextRepeat.
        return when (this) {
            is Threshold -> status is Status.Active
            is Debt -> status is Status.Active
            else -> true
        }
    }

    /**
     * This is the only kind without a status, and it alone carries beneficiary, nextRepeat and
     * schedule settings.
     */
    data class Regular(
        override val id: String,
        override val paymentCategoryId: String?,
        override val configurationFields: List<PaymentSchemeField.Sendable.Refreshable.Text>,
        override val paymentFields: List<DetailedMoneyOperationEntry>,
        override val relatedOperationId: String?,
        override val createDate: DateTime?,
        override val logoUrl: String?,
        override val beneficiaryName: String?,
        val beneficiary: MoneyOperation.Participant?,
        override val name: String,
        override val amount: Money,
        val isFinished: Boolean,
        val nextRepeat: DateTime?,
        val settings: RegularAutopaymentSettings,
    ) : Autopayment()

    /**
     * Threshold and Debt declare the same fields; which class is built decides only which branch
     * of isDeletable and isEditable applies.
     */
    data class Threshold(
        override val id: String,
        override val paymentCategoryId: String,
        override val configurationFields: List<PaymentSchemeField.Sendable.Refreshable.Text>,
        override val paymentFields: List<DetailedMoneyOperationEntry>,
        override val relatedOperationId: String?,
        override val createDate: DateTime?,
        override val logoUrl: String?,
        override val beneficiaryName: String?,
        override val name: String,
        override val amount: Money,
        val paymentProviderId: String,
        val account: String?,
        val paymentSourceId: String,
        val status: Status,
        val isRenewable: Boolean,
        val description: String?,
        val infoMessage: String?,
    ) : Autopayment()

    data class Debt(
        override val id: String,
        override val paymentCategoryId: String,
        override val configurationFields: List<PaymentSchemeField.Sendable.Refreshable.Text>,
        override val paymentFields: List<DetailedMoneyOperationEntry>,
        override val relatedOperationId: String?,
        override val createDate: DateTime?,
        override val logoUrl: String?,
        override val beneficiaryName: String?,
        override val name: String,
        override val amount: Money,
        val paymentProviderId: String,
        val account: String?,
        val paymentSourceId: String,
        val status: Status,
        val isRenewable: Boolean,
        val description: String?,
        val infoMessage: String?,
    ) : Autopayment()


    /**
     * Класс-обертка, отвечающий за статус автоплатежа
     */
    sealed class Status {

        /**
         * Возвращает имя статуса.
         */
        abstract val name: String

        // Holds the raw status name when it matches none of the other cases; it blocks both
        // deletion and editing.
        data class Unknown(override val name: String) : Status()

        // A Processing state makes isDeletable and isEditable return false, whichever subtype it
        // is.
        sealed class Processing : Status() {

            data class Accepted(override val name: String) : Processing()

            data class Creating(override val name: String) : Processing()

            data class Updating(override val name: String) : Processing()

            data class Deleting(override val name: String) : Processing()
        }

        // Active is the only status under which threshold and debt payments are editable.
        data class Active(override val name: String) : Status()

        // An Inactive status still allows deletion through isDeletable, but it does not allow
        // editing.
        sealed class Inactive : Status() {

            data class Error(override val name: String) : Inactive()

            data class Suspended(override val name: String) : Inactive()
        }
    }
}
