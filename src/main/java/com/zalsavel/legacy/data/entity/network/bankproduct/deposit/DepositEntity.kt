/*
 * Turns the JSON of a deposit product into one of three domain models. convert() first converts
 * every contract, then picks a MultiCurrencyDeposit when the multi-currency flag is set, a
 * MultiDeposit for several contracts, or a single Deposit for exactly one. Each variant is built
 * from per-contract Deposit objects made by convertSimpleDeposit. That method joins the contract's
 * amounts and rates with the product-level dates, flags and names held here, plus the detail rows
 * from collectInfoAboutProduct.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.deposit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.R
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.BankProductEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.DepositContract
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.legacy.util.string.formatAsDayRussianMonthYear

import java.text.DecimalFormat

import org.joda.time.DateTime

/**
 * Product-level fields are shared by every contract, so in a multi deposit each resulting Deposit
 * carries the same name, dates, status and permission flags and differs only in contract data.
 */
class DepositEntity : BankProductEntity(),
    Dto<BaseDeposit> {

    /** Статус продукта */
    @SerializedName("status")
    private var status: CodeValueEntity<BankProductStatus>? = null

    /** Наименование контракта на вклад */
    @SerializedName("contractName")
    private var contractName: String? = null

    /** Является ли мультивалютным вклад */
    @SerializedName("multiCurSign")
    private var isMultiDeposit: Boolean = false

    /** Дата последней выплаты */
    @SerializedName("lastPayDate")
    private var lastPayDate: DateTime? = null

    /** Период выплаты процентов */
    @SerializedName("percentFrequency")
    private var compoundType: CompoundType? = null

    /** Признак доступности пополнения */
    @SerializedName("paySign")
    private var paySign: Boolean = false

    /** Кол-во дней прошедших от первоначального размещения денежных средств */
    @SerializedName("daysElapsed")
    private var daysElapsed: Long? = null

    /** Серверная дата изменения данных вклада */
    @SerializedName("deptPayDate")
    private var deptPayDate: DateTime? = null

    /** Дата окончания действия вклада */
    @SerializedName("expDate")
    private var expDate: DateTime? = null

    /** Дата открытия вклада */
    @SerializedName("openDate")
    private var openDate: DateTime? = null

    /** Системное наименование продукта */
    @SerializedName("productName")
    private var systemProductName: String? = null

    /** Пользовательское наименование продукта */
    @SerializedName("name")
    private var userProductName: String? = null

    /** Признак доступности частичного снятия */
    @SerializedName("withdrawalSign")
    private var withdrawalSign: Boolean = false

    /** Доступность закрытия */
    @SerializedName("closeable")
    private var closeable: Boolean = false

    /** Статус видимости баланса */
    @SerializedName("amountVisible")
    private var isAmountVisible: Boolean = false

    /** Скрыт ли продукт */
    @SerializedName("hidden")
    private var isHidden: Boolean = false

    /** Список контрактов вклада */
    @SerializedName("contracts")
    private var contracts: List<DepositContractEntity>? = null

    /** Срок действия договора */
    @SerializedName("contractDuration")
    private var contractDuration: Int? = null

    /** Признак применения капитализации */
    @SerializedName("capitalizationSign")
    private var capitalizationSign: Boolean = false

    /** Ссылка на страницу с условиями */
    @SerializedName("conditionDepositUrl")
    private var conditionDepositUrl: String? = null

    /** Есть ли предложение по вкладу */
    @SerializedName("offer")
    private val hasOffer: Boolean? = false

    /**
     * Builds the detail rows for one contract in a fixed display order. The product name and
     * account number rows are always added, and every other row only when its value exists, plus
     * for the pay date and balance limits, when the matching permission flag is true.
     */
    private fun collectInfoAboutProduct(contract: DepositContract): List<BankProductInfoItem> {
        val details = mutableListOf<BankProductInfoItem>()
        details.add(
            BankProductInfoItem(
                titleRes = R.string.deposit_details_product_name,
                value = convertProductName()
            )
        )
        details.add(
            BankProductInfoItem(
                titleRes = R.string.deposit_details_account_number,
                value = contract.contractNum
            )
        )
        // The rate is formatted with at most two fraction digits and a comma separator, so 7.5 is
        // shown as "7,5" and 8.0 as "8"; the dot replacement covers locales whose DecimalFormat
        // uses a dot.
        contract.percent?.toDouble()?.also { percent ->
            details.add(
                BankProductInfoItem(
                    titleRes = R.string.deposit_details_percent,
                    value = DecimalFormat("#.##").format(percent).replace('.', ',')
                )
            )
            // Nested inside the rate block, so this row needs both rates, and it shows only the
            // bonus over the base rate: 9.1 with capitalization and 8.5 base gives 0.5999…, which
            // formats as "0,6".
            contract.interestRateWithCapitalization?.toDouble()?.also { percentWithCapitalization ->
                details.add(
                    BankProductInfoItem(
                        titleRes = R.string.deposit_details_capitalization,
                        value = DecimalFormat("#.##").format((percentWithCapitalization - percent)).replace('.', ',')
                    )
                )
            }
        }
        openDate?.also {
            details.add(
                BankProductInfoItem(
                    titleRes = R.string.deposit_details_open_date,
                    value = it.formatAsDayRussianMonthYear()
                )
            )
        }
        expDate?.also {
            details.add(
                BankProductInfoItem(
                    titleRes = R.string.deposit_details_expiration_date,
                    value = it.formatAsDayRussianMonthYear()
                )
            )
        }
        // This row needs both a date and paySign, and shows the day before lastPayDate: a
        // lastPayDate on the 15th is displayed as the 14th, while convertSimpleDeposit passes the
        // unshifted date.
        if (lastPayDate != null && paySign) {
            details.add(
                BankProductInfoItem(
                    titleRes = R.string.deposit_details_pay_date,
                    value = lastPayDate!!.minusDays(1).formatAsDayRussianMonthYear()
                )
            )
        }
        // сумма, ниже которой невозможно уменьшить сумму в вкладе при частичном снятии
        contract.maxWithdrawalAmount?.takeIf { withdrawalSign }?.also {
            // The value is the balance minus the largest allowed withdrawal, e.g. a balance of
            // 100000 with maxWithdrawalAmount 30000 gives 70000, and the row appears only when
            // withdrawalSign is true.
            details.add(
                BankProductInfoItem(
                    titleRes = R.string.deposit_details_min_balance,
                    value = (contract.balance - it).format()
                )
            )
        }
        // Upper limit after replenishment is maxPaymentAmount plus the balance, e.g. 50000 +
        // 100000 gives 150000, shown only when paySign is true.
        contract.maxPaymentAmount?.takeIf { paySign }?.also {
            details.add(
                BankProductInfoItem(
                    R.string.deposit_details_max_balance,
                    (it + contract.balance).format()
                )
            )
        }
        return details
    }

    /** Конвертируем отображаемое пользователю имя продукта **/
    private fun convertDepositName(): String {
        // Берем имя, которое установил пользователь, если оно пустое - берем системное имя продукта
        return userProductName?.takeIf { it.isNotBlank() } ?: convertProductName()
    }

    /**
     * A multi-currency deposit accepts one to three contracts; zero or more than three goes to
     * convertError, and the Deposit list is handed over as unsortedDeposits in contract order.
     */
    private fun convertMultiCurrencyDeposit(convertedContracts: List<DepositContract>): MultiCurrencyDeposit {
        if (convertedContracts.isEmpty() || convertedContracts.size > 3) {
            convertError("MultiDeposit should have 1..3 deposits")
        }
        return MultiCurrencyDeposit(unsortedDeposits = convertedContracts.map { convertSimpleDeposit(it) })
    }

    private fun convertMultiDeposit(convertedContracts: List<DepositContract>): MultiDeposit {
        // No size check here because convert() only calls this with more than one contract.
        return MultiDeposit(deposits = convertedContracts.map { convertSimpleDeposit(it) })
    }

    /**
     * The system name is required; it is the fallback display name and is also stored as
     * systemName on each Deposit.
     */
    private fun convertProductName() = getOrDie(systemProductName, "Deposit productName")

    private fun convertSimpleDeposit(
        contract: DepositContract
    ): Deposit {
        // contractName is a product-level field used as the Deposit id, so every Deposit made from
        // one entity gets the same id.
        val id = getOrDie(contractName, "Deposit contractName")
        val name = convertDepositName()
        val amount = contract.balance.amount
        val currency = contract.balance.currency
        val depositInterest = contract.deptAmount?.amount
        val depositInterestDate = deptPayDate
        val percent = contract.percent
        val contractNumber = contract.contractNum
        val isAbleToDeposit = paySign
        // lastPayDate is passed unchanged here, unlike the info row, which shows it one day
        // earlier.
        val depositDateEndDeposit = lastPayDate
        val maxPayment = contract.maxPaymentAmount
        val isAbleToWithdraw = withdrawalSign
        val maxWithdrawal = contract.maxWithdrawalAmount
        val isAbleToClose = closeable
        val endDate = expDate
        // Open date, status code and payout frequency go through getOrDie, while the end date, pay
        // dates and limits may be null.
        val openDate = getOrDie(openDate, "Deposit open date")
        val status = getOrDie(status?.code, "Deposit status")
        val additionalInfo = collectInfoAboutProduct(contract)
        val compoundType = getOrDie(compoundType, "Deposit percentFrequency")
        val preferentialRate = convertPreferentialRate()
        val restriction = convertRestriction()
        val conditionDeposit = conditionDepositUrl
        val isCapitalizationApplied = capitalizationSign
        val percentWithCapitalization = contract.interestRateWithCapitalization
        // hasOffer is nullable, so a JSON null counts as no offer.
        val hasOffer = hasOffer == true
        val isAmountVisible = isAmountVisible
        val hidden = isHidden
        val systemName = convertProductName()
        val interestRate = contract.basePercentAmount?.amount
        val lowPercent = contract.lowPercent
        val lowPercentAmount = contract.lowPercentAmount?.amount
        val lowPercentDescription = contract.lowPercentDescription
        val isMultiDeposit = isMultiDeposit

        // Arguments are positional, so their order must match the Deposit constructor; a swap
        // between values of the same type, such as the Boolean flags, would still compile.
        return Deposit(
            id,
            name,
            amount,
            currency,
            depositInterest,
            isAmountVisible,
            hidden,
            depositInterestDate,
            percent,
            contractNumber,
            isAbleToDeposit,
            depositDateEndDeposit,
            maxPayment,
            isAbleToWithdraw,
            maxWithdrawal,
            isAbleToClose,
            endDate,
            openDate,
            status,
            compoundType,
            preferentialRate,
            additionalInfo,
            restriction,
            conditionDeposit,
            isCapitalizationApplied,
            percentWithCapitalization?.toDouble(),
            hasOffer,
            systemName,
            interestRate,
            lowPercent?.toDouble(),
            lowPercentAmount,
            lowPercentDescription,
            isMultiDeposit
        )
    }

    override fun convert(): BaseDeposit {
        // Contracts are converted before the variant is chosen, so a contract missing its balance
        // or number is reported even for a multi-currency deposit.
        val contracts = getOrDie(contracts, "Deposit contracts list").map { it.convert() }
        val deposit = when {
            // The multi-currency flag takes precedence over the contract count; without it, two or
            // more contracts give a MultiDeposit, exactly one gives a Deposit, and an empty list
            // reaches the else branch.
            isMultiDeposit -> convertMultiCurrencyDeposit(contracts)
            isMultiDeposit.not() && contracts.size > 1 -> convertMultiDeposit(contracts)
            isMultiDeposit.not() && contracts.size == 1 -> convertSimpleDeposit(contracts.single())
            else -> convertError("Single currency deposit should have one contract at contracts list")
        }
        return deposit
    }
}
