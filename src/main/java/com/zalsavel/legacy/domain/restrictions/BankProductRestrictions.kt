package com.zalsavel.legacy.domain.restrictions

import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit

/**
 * Answers whether an action is allowed on subject. Type-specific flags apply only to their own
 * type: for any other type the as? cast gives null, and null == false is false, so only
 * actionRestrictions decides.
 */
class BankProductRestrictions(private val subject: BankProduct) {

    /**
     * isRestricted defaults to false, so actions without a local flag depend only on
     * actionRestrictions.
     */
    private fun isAllowed(
            product: BankProduct,
            actions: BankProductActions,
            isRestricted: Boolean = false
    ): Boolean {
        // Allowed only when the action is absent from actionRestrictions and no local flag forbids
        // it. An empty list blocks nothing.
        return (!product.actionRestrictions.isNotEmpty() || !product.actionRestrictions.contains(actions))
            .and(!isRestricted)
    }

    /**
     * Доступно ли изменение лимитов
     */
    fun areCardLimitsAllowed(): Boolean =
            isAllowed(subject, BankProductActions.CARD_LIMITS, (subject as? Card)?.isNormal == false)

    /**
     * Доступно ли изменение статуса карты(заблокировать и разблокировать)
     */
    fun isBlockOrUnblockAllowed(): Boolean =
            isAllowed(subject, BankProductActions.BLOCK_UNBLOCK)

    /**
     * Доступно ли изменение пин-кода
     */
    fun isChangePinAllowed(): Boolean =
            isAllowed(subject, BankProductActions.PIN_CHANGE, (subject as? Card)?.isSetPinAvailable == false)

    /**
     * Доступно ли закрытие вклада
     */
    fun isDepositCloseAllowed(): Boolean =
            isAllowed(subject, BankProductActions.DEPOSIT_CLOSE_OPERATION, (subject as? BaseDeposit)?.isClosingAvailable == false)

    /**
     * Доступен ли экспорт
     */
    fun isExportDocumentAllowed(): Boolean =
            isAllowed(subject, BankProductActions.REFERENCES)

    /**
     * Доступна ли оплата с продукта
     */
    fun isPayAllowed(): Boolean =
            isAllowed(subject, BankProductActions.INTERNAL_SOURCE)

    /**
     * Доступно ли редактирование настроек приватности
     */
    fun isPrivacyAllowed(): Boolean =
            isAllowed(subject, BankProductActions.PRIVACY)

    /**
     * Доступно ли пополнение
     */
    fun isRefillAllowed(): Boolean =
            isAllowed(subject, BankProductActions.INTERNAL_DESTINATION, ((subject as? MetalAccount)?.refillAvailable == false) || ((subject as? BaseDeposit)?.isRefillConditionSatisfied() == false))

    /**
     * Возможность переименовать продукт
     */
    fun isRenameAllowed(): Boolean =
            isAllowed(subject, BankProductActions.RENAME)

    /**
     * Доступно ли сообщение с реквизитами
     */
    fun isShowRequisitesAllowed(): Boolean =
            isAllowed(subject, BankProductActions.REQUISITES)

    /**
     * Доступно ли действие "Отобразить историю транзакций"
     */
    fun isShowTransactionHistoryAllowed(): Boolean =
            isAllowed(subject, BankProductActions.TRANSACTIONS)

    /**
     * Доступен ли сервис смс-оповещения
     */
    fun isSmsInfoAllowed(): Boolean =
            isAllowed(subject, BankProductActions.SMS_INFO, (subject as? Card)?.isSmsInfoAvailable == false)

    /**
     * Отображать ли доступное количество средств на всех счетах, а не на конкретном
     */
    fun isTotalBalanceAllowed(): Boolean =
            isAllowed(subject, BankProductActions.TOTAL_CLIENT_BALANCE)
}
