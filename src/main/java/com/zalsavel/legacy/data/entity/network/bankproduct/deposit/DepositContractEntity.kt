/*
 * Maps the JSON of one deposit contract, read through Gson's SerializedName keys, into the app's
 * DepositContract model. convert() first resolves the balance and the contract number through
 * getOrDie. It then reuses the balance currency to turn each optional monetary Double into money,
 * while rates and text pass through unchanged. The balance therefore has to be present for any
 * contract to convert, because its currency is the only currency source for the other amounts.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.deposit.DepositContract
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.converter.toMoney

/**
 * All fields are private and nullable, so convert() is the only reader, and it decides per field
 * whether a missing value is tolerated or handed to getOrDie.
 */
class DepositContractEntity : Dto<DepositContract> {

    /** Контракт вклада */
    @SerializedName("contractNum")
    private var contractNum: String? = null

    /** БИК депозита */
    @SerializedName("bic")
    private var bic: String? = null

    /** Текущий баланс счета */
    @SerializedName("balance")
    private var balance: MoneyEntity? = null

    /** Задолженность по уплате процентов */
    @SerializedName("deptAmount")
    private var deptAmount: Double? = null

    /** Общая задолженность по уплате процентов */
    @SerializedName("deptAmountTotal")
    private var deptAmountTotal: Double? = null

    /** Текущая ставка */
    @SerializedName("percent")
    private var percent: Double? = null

    /** Текущая ставка с учетом капитализации */
    @SerializedName("interestRateWithCapitalization")
    private var interestRateWithCapitalization: Double? = null

    /** Минимальная сумма платежа */
    @SerializedName("minPayment")
    private var minPayment: Double? = null

    /** Максимальная сумма частичного снятия */
    @SerializedName("maxWithdrawalAmount")
    private var maxWithdrawalAmount: Double? = null

    /** Доплата */
    @SerializedName("maxPaymentAmount")
    private var maxPaymentAmount: Double? = null

    /** Процентная ставка */
    @SerializedName("basePercentAmount")
    private var basePercentAmount: Double? = null

    /** Минимальная пороговая процентная ставка текущая */
    @SerializedName("lowPercent")
    private var lowPercent: Double? = null

    /** Остаток, до которого действует текущая минимальная пороговая процентная ставка */
    @SerializedName("lowPercentAmount")
    private var lowPercentAmount: Double? = null

    /** Условие действия текущей минимальной пороговой процентной ставки */
    @SerializedName("lowPercentDescription")
    private var lowPercentDescription: String? = null

    override fun convert(): DepositContract {
        // The balance is converted first because its currency is reused below; for example a
        // deptAmount of 150.0 on a balance in some currency becomes toMoney(150.0, that same
        // currency).
        val balance = getOrDie(balance?.convert(), "Deposit contract balance")
        val contractNum = getOrDie(contractNum, "Deposit contract contractNum")

        // Each optional amount goes through ?.let, so an absent JSON value stays null instead of
        // becoming zero money, while percent, interestRateWithCapitalization and lowPercent stay
        // plain Doubles.
        return DepositContract(
            contractNum = contractNum,
            balance = balance,
            deptAmount = deptAmount?.let { toMoney(it, balance.currency) },
            percent = percent,
            bic = bic,
            deptAmountTotal = deptAmountTotal?.let { toMoney(it, balance.currency) },
            interestRateWithCapitalization = interestRateWithCapitalization,
            maxPaymentAmount = maxPaymentAmount?.let { toMoney(it, balance.currency) },
            maxWithdrawalAmount = maxWithdrawalAmount?.let { toMoney(it, balance.currency) },
            minPayment = minPayment?.let { toMoney(it, balance.currency) },
            basePercentAmount = basePercentAmount?.let { toMoney(it, balance.currency) },
            lowPercent = lowPercent,
            lowPercentAmount = lowPercentAmount?.let { toMoney(it, balance.currency) },
            lowPercentDescription = lowPercentDescription
        )
    }
}
