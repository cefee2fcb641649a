package com.zalsavel.domain.entity.loyalty.execution

/**
 * Класс, описывающий прогресс выполнения контракта
 * @param type тип контракта
 * @param isCompleted выполнен ли контракт
 * @param priority приоритет
 * @param title заголовок
 * @param shortTitle краткий заголовок
 * @param status статус контракта
 * @param shortDescription краткое описания
 * @param comment комментарий состояния
 * @param percent суммарный процент выполнения для юзера
 * @param categoryPercent процент выполнения в группе
 * @param generalPercent процент выполнения в рамках всех контрактов
 */
sealed class LoyaltyProgress(
    open val type: Type,
    open val isCompleted: Boolean,
    open val title: String,
    open val shortTitle: String,
    open val isNewContract: Boolean,
    open val status: Pair<Status, String>,
    open val shortDescription: String,
    open val comment: String,
    open val priority: Int,
    open val percent: Double,
    open val categoryPercent: Double,
    open val generalPercent: Double,
    open val additionalInfo: String?,
) {

    /**
     * Progress measured against an amount target. Priority is not a constructor argument, so every
     * instance always carries PRIORITY_DETERMINATE and copy() cannot change it.
     */
    data class Determinate(
        override val type: Type,
        override val isCompleted: Boolean,
        override val title: String,
        override val shortTitle: String,
        override val isNewContract: Boolean,
        override val status: Pair<Status, String>,
        override val shortDescription: String,
        override val comment: String,
        override val percent: Double,
        override val categoryPercent: Double,
        override val generalPercent: Double,
        override val additionalInfo: String?,
        val amountTarget: Double,
        val amountCurrent: Double
    ) : LoyaltyProgress(type, isCompleted, title, shortTitle, isNewContract, status, shortDescription, comment, PRIORITY_DETERMINATE, percent, categoryPercent, generalPercent, additionalInfo)

    /**
     * Progress tracked by days in successDays and failedDays against amountTarget. Priority is
     * always PRIORITY_CALENDAR and cannot be set per instance.
     */
    data class Calendar(
        override val type: Type,
        override val isCompleted: Boolean,
        override val title: String,
        override val shortTitle: String,
        override val isNewContract: Boolean,
        override val status: Pair<Status, String>,
        override val shortDescription: String,
        override val comment: String,
        override val percent: Double,
        override val categoryPercent: Double,
        override val generalPercent: Double,
        override val additionalInfo: String?,
        val amountTarget: Double,
        val successDays: List<Int>,
        val failedDays: List<Int>
    ) : LoyaltyProgress(type, isCompleted, title, shortTitle, isNewContract, status, shortDescription, comment, PRIORITY_CALENDAR, percent, categoryPercent, generalPercent, additionalInfo)


    /**
     * Renaming an entry changes its name, so valueOf with the old name then throws.
     */
    enum class Type { RESIDDAILY, PLUS, POS, IBMB_PAY, IBMB_PAYMENT, CREDIT_MIN_PAYMENT, UNKNOWN }
    enum class Status { COMPLETED, FAILED, BLOCKED, IN_PROGRESS, UNKNOWN }

    /**
     * Priorities differ per subclass (Determinate 6, Calendar 2), so priority alone tells the two
     * kinds apart.
     */
    companion object {
        const val PRIORITY_DETERMINATE = 6
        const val PRIORITY_INTERMEDIATE = 4
        const val PRIORITY_CALENDAR = 2
    }
}
