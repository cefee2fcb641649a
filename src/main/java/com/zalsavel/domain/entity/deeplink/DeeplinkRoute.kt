package com.zalsavel.domain.entity.deeplink

/**
 * Route of the app that can be directly referenced from deeplink
 */
sealed class DeeplinkRoute {

    /**
     * Every route requires authentication unless it overrides this. Only Map.NoSpecialOptions and
     * Browser set it to false.
     */
    open val isAuthRequired: Boolean = true

    data class PaymentScheme(val url: String) : DeeplinkRoute()

    /**
     * Перевод средств между счетами внутри банка.
     */
    object InternalTransfer : DeeplinkRoute()

    /**
     * This is sealed, so a when over Map routes must cover both Enrollment and NoSpecialOptions.
     */
    sealed class Map : DeeplinkRoute() {
        data class Enrollment(val enrollmentId: String) : Map()

        object NoSpecialOptions : Map() {
            /**
             * A map opened without options can be shown before authentication. Enrollment, which
             * carries an id, still requires it.
             */
            override val isAuthRequired: Boolean
                get() = false
        }
    }

    /**
     * список акций и условий
     */
    object Loyalty : DeeplinkRoute()

    /**
     * Список партнеров по бонусам
     */
    object Partners : DeeplinkRoute()

    /**
     * Информация о получении карты
     */
    sealed class Showcase : DeeplinkRoute() {

        object NoCard : Showcase()

        /**
         * Виртуальная карта
         */
        object Virtual : Showcase()

        object Physical : Showcase()
    }

    /**
     * Роут для открытия фрагмента потратить бонусы
     */
    object SpendBonuses : DeeplinkRoute()

    /**
     * Роут для открытия экрана выбора категорий лояльности
     */
    object LoyaltySelection : DeeplinkRoute()

    /**
     * Роут для открытия экрана истории лояльности
     */
    object LoyaltyHistory : DeeplinkRoute()

    object AvailableDocuments : DeeplinkRoute()

    object CardRequisites : DeeplinkRoute()

    object CardTariff : DeeplinkRoute()

    object CardReissue : DeeplinkRoute()

    data class CreditOffer(val offerId: String) : DeeplinkRoute()

    data class CreditCard120Days(val utmUrlPart: String) : DeeplinkRoute()

    data class CreditCash(val utmUrlPart: String) : DeeplinkRoute()

    data class RubblesStory(val id: String, val url: String) : DeeplinkRoute()

    data class Browser(val url: String) : DeeplinkRoute() {
        /**
         * Opening an external url skips the authentication requirement.
         */
        override val isAuthRequired: Boolean = false
    }

    object ChangeBackground : DeeplinkRoute()

    /**
     * Every field is nullable, so a deeplink may carry any subset of the refill parameters, and
     * consumers must handle each one being absent.
     */
    data class OpenRefillInvestment(
        val investmentId: String?,
        val partnerCode: String?,
        val subProductCode: String?,
        val amount: Long?,
        val currencyCode: String?
    ) : DeeplinkRoute()

    object InvestmentShowcase : DeeplinkRoute()

    data class UkPifShowcase(val id: String?) : DeeplinkRoute()

    data class UkStrategyShowcase(val id: String?) : DeeplinkRoute()

    object BrokerShowcase : DeeplinkRoute()

    object DepositShowcase : DeeplinkRoute()

    object AccumulationShowcase : DeeplinkRoute()

    object Contracts : DeeplinkRoute()

    object OpenMetals : DeeplinkRoute()

    object OpenCardMakeSalary : DeeplinkRoute()
}
