/*
 * Turns one flat set of network fields describing a money operation into a domain
 * DetailedMoneyOperation whose subtype is picked by the operation type the caller passes in. adapt
 * is the only public entry; buildOperation dispatches on the type, and the phone and requisites
 * branches dispatch a second time before reaching a builder. Every builder reads the same
 * read-only constructor fields, so the adapter holds no mutable state and each adapt call builds a
 * fresh result. Types with no branch raise IllegalArgumentException, and builders cast converted
 * participants, so mismatched input fails with a cast or null error instead of a partial object.
 */
package com.zalsavel.feature.data.network.adapter

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation.Participant
import com.zalsavel.domain.entity.transfers.requisites.JkuRequisites
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationParticipantNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationStatusNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.OperationDetailsFieldNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Holds every field any builder might need; each builder reads only its own subset, so a field can
 * be null for one operation type and required for another. Most builders share three defaults: a
 * null status becomes MoneyOperation.Status.Unknown(), a null description becomes an empty string,
 * and the icon is merchantIconUrl, falling back to iconUrl when the merchant one is null. The last
 * five parameters default to null, so callers that never send them still compile.
 */
class OperationDetailsAdapter(
    private val idDigital: String,
    private val payer: MoneyOperationParticipantNetworkEntity,
    private val beneficiary: MoneyOperationParticipantNetworkEntity?,
    private val beneficiaryName: String?,
    private val beneficiarySurname: String?,
    private val beneficiaryBic: String?,
    private val beneficiaryFullName: String?,
    private val beneficiaryBankId: String?,
    private val beneficiaryBankName: String?,
    private val beneficiaryInn: String?,
    private val beneficiaryKpp: String?,
    private val beneficiaryPurpose: String?,
    private val beneficiaryAmount: MoneyNetworkEntity?,
    private val payerAmount: MoneyNetworkEntity?,
    private val serviceTypeId: String?,
    private val serviceId: String?,
    private val detailsData: List<OperationDetailsFieldNetworkEntity>?,
    private val readOnlyData: List<OperationDetailsFieldNetworkEntity>?,
    private val additionalData: List<OperationDetailsFieldNetworkEntity>?,
    private val comment: String?,
    private val sbpOperationId: String?,
    private val budgetRequisites: BudgetRequisitesNetworkEntity?,
    private val operationTypeName: String?,
    private val status: MoneyOperationStatusNetworkEntity?,
    private val commission: MoneyNetworkEntity?,
    private val rate: Double?,
    private val description: String?,
    private val date: DateTime?,
    private val availableActions: MoneyOperation.AvailableActions,
    private val merchantIconUrl: String? = null,
    private val iconUrl: String? = null,
    private val sourceAccount: String? = null,
    private val beneficiaryCountry: String? = null,
    private val beneficiaryState: String? = null,
) {

    // A getter, not a stored value, so convertSbpSource runs again on each read; only sbpPhone
    // reads it. The result is cast to Participant.Product, so a conversion that yields any other
    // participant type throws ClassCastException when the SBP phone transfer is built.
    private val sbpSourceProduct: MoneyOperation.Participant.Product
        get() = payer.convertSbpSource(sourceAccount) as MoneyOperation.Participant.Product

    // Callers choose the result subtype only through the type argument; the same adapter given a
    // different type runs a different builder over the same fields.
    fun adapt(operationType: MoneyOperation.Type): DetailedMoneyOperation = buildOperation(operationType)

    // Branches are tested top to bottom and the first match wins, so the SamsungPayment,
    // GooglePayment and ApplePayment branches must stay above the general Card branch; moved below
    // it, any of them that are Card subtypes would be caught by anyAnyCard instead.
    // InternalForeign and ExternalForeign share toForeignCard. Any type with no branch, for
    // example a RefillInvestment sibling not listed here, reaches the else and throws
    // IllegalArgumentException naming the type.
    private fun buildOperation(type: MoneyOperation.Type): DetailedMoneyOperation = when (type) {
        is MoneyOperation.Type.Transfer.Phone -> phoneTransfer(type)
        is MoneyOperation.Type.Transfer.CardNumber.ExternalInternal -> fromExternalCard()
        is MoneyOperation.Type.Transfer.CardNumber.ExternalExternal -> externalExternalCard()
        is MoneyOperation.Type.Transfer.CardNumber.InternalExternal -> toExternalCard()
        is MoneyOperation.Type.Transfer.CardNumber.InternalForeign,
        is MoneyOperation.Type.Transfer.CardNumber.ExternalForeign -> toForeignCard()
        is MoneyOperation.Type.Transfer.Card.SamsungPayment -> samsungPayRefill()
        is MoneyOperation.Type.Transfer.Card.GooglePayment -> googlePayRefill()
        is MoneyOperation.Type.Transfer.Card.ApplePayment -> applePayRefill()
        is MoneyOperation.Type.Transfer.Card -> anyAnyCard()
        is MoneyOperation.Type.Transfer.Worldwide -> worldwide()
        is MoneyOperation.Type.Transfer.BetweenProducts -> betweenProducts()
        is MoneyOperation.Type.Transfer.Requisites -> requisites(type)
        is MoneyOperation.Type.RefillInvestment -> refillInvestment()
        is MoneyOperation.Type.Transfer.CurrencyExchange -> currencyExchange()
        is MoneyOperation.Type.Payment -> payment()
        else -> throw IllegalArgumentException("$type operations not supported")
    }

    // The when has no else, so the compiler requires these three cases to cover every Phone type;
    // adding a Phone subtype stops compilation here until it gets a branch.
    private fun phoneTransfer(
        phone: MoneyOperation.Type.Transfer.Phone
    ): DetailedMoneyOperation.Transfer = when (phone) {
        // Classic and SBP phone transfers build the same Phone result; they differ only in where
        // the source comes from and in the isSbp flag.
        MoneyOperation.Type.Transfer.Phone.Classic -> classicPhone()
        // Send-to-friend has its own result type with fewer fields than the two Phone variants.
        MoneyOperation.Type.Transfer.Phone.SendToFriend -> sendToFriend()
        // Only this branch reads the SBP source conversion through sbpSourceProduct.
        MoneyOperation.Type.Transfer.Phone.Sbp -> sbpPhone()
    }

    // Unlike classicPhone, the source comes from convertSbpSource with sourceAccount rather than
    // from payer.convert(), and isSbp is true.
    private fun sbpPhone(): DetailedMoneyOperation.Transfer.Phone {
        // The beneficiary and its name go through getOrDie with labels; the destination is then
        // cast to Participant.Phone, so a beneficiary converting to any other participant throws
        // ClassCastException.
        return DetailedMoneyOperation.Transfer.Phone(
            id = idDigital,
            comment = comment,
            source = sbpSourceProduct,
            amount = payerAmount?.convert(),
            destination = getOrDie(beneficiary, "beneficiary").convert() as MoneyOperation.Participant.Phone,
            beneficiaryName = getOrDie(beneficiaryName, "beneficiaryName"),
            beneficiaryAmount = beneficiaryAmount?.convert(),
            sbpOperationId = sbpOperationId,
            bankId = beneficiaryBankId,
            bankName = beneficiaryBankName,
            status = status?.convert() ?: MoneyOperation.Status.Unknown(),
            description = description.orEmpty(),
            date = date,
            commission = commission?.convert(),
            availableActions = availableActions,
            iconUrl = merchantIconUrl ?: iconUrl,
            rate = rate,
            payerAmount = payerAmount?.convert(),
            name = operationTypeName,
            isSbp = true
        )
    }

    // Same fields as sbpPhone except that the source is payer.convert() cast to
    // Participant.Product and isSbp is false; the SBP id and bank fields are still passed through
    // when present.
    private fun classicPhone(): DetailedMoneyOperation.Transfer.Phone = DetailedMoneyOperation.Transfer.Phone(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Phone,
        beneficiaryName = getOrDie(beneficiaryName, "beneficiaryName"),
        beneficiaryAmount = beneficiaryAmount?.convert(),
        sbpOperationId = sbpOperationId,
        bankId = beneficiaryBankId,
        bankName = beneficiaryBankName,
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName,
        isSbp = false
    )

    // Trims the comment (for example "  thanks " becomes "thanks") while keeping null as null; it
    // passes no beneficiaryName, SBP id or bank fields, unlike the other phone builders.
    private fun sendToFriend(): DetailedMoneyOperation.Transfer.SendToFriend = DetailedMoneyOperation.Transfer.SendToFriend(
        id = idDigital,
        comment = comment?.trim(),
        source = payer.convert() as Participant.Product,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Phone,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // Reached for any Card type not matched by the wallet branches above it. Both payer and
    // beneficiary must convert to Participant.Product.Card, and the raw beneficiaryName is passed
    // on even when null.
    private fun anyAnyCard(): DetailedMoneyOperation.Transfer.Card.AnyAny = DetailedMoneyOperation.Transfer.Card.AnyAny(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product.Card,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName,
        beneficiaryName = beneficiaryName
    )

    // The external side is the source here: the payer must convert to an external card, while the
    // destination may be any card.
    private fun fromExternalCard(): DetailedMoneyOperation.Transfer.Card.FromExternal = DetailedMoneyOperation.Transfer.Card.FromExternal(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product.Card.External,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // The mirror of fromExternalCard: any product may be the source, but the destination must
    // convert to an external card.
    private fun toExternalCard() = DetailedMoneyOperation.Transfer.Card.ToExternal(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card.External,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName,
        beneficiaryName = beneficiaryName
    )

    // Both sides must convert to external cards; either cast failing throws ClassCastException.
    private fun externalExternalCard(): DetailedMoneyOperation.Transfer.Card.ExternalExternal =
        DetailedMoneyOperation.Transfer.Card.ExternalExternal(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product.Card.External,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card.External,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName,
        beneficiaryName = beneficiaryName
    )

    // Serves both foreign card number types. beneficiaryName joins first name and surname with one
    // space, so "Anna" and "Lee" give "Anna Lee"; no other builder reads beneficiarySurname.
    private fun toForeignCard(): DetailedMoneyOperation.Transfer.Card.ToForeign =
        DetailedMoneyOperation.Transfer.Card.ToForeign(
            id = idDigital,
            comment = comment,
            source = payer.convert() as Participant.Product,
            amount = payerAmount?.convert(),
            destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card.External,
            beneficiaryAmount = beneficiaryAmount?.convert(),
            status = status?.convert() ?: MoneyOperation.Status.Unknown(),
            description = description.orEmpty(),
            date = date,
            commission = commission?.convert(),
            availableActions = availableActions,
            beneficiaryName = "$beneficiaryName $beneficiarySurname",
            iconUrl = merchantIconUrl ?: iconUrl,
            rate = rate,
            payerAmount = payerAmount?.convert(),
            name = operationTypeName
        )

    // Source and destination are taken with !! and no cast to a narrower type, so any non-null
    // participant is accepted and a null conversion throws NullPointerException. Like the phone
    // builders, it also passes the SBP id and bank fields.
    private fun betweenProducts(): DetailedMoneyOperation.Transfer.BetweenProducts =
        DetailedMoneyOperation.Transfer.BetweenProducts(
        id = idDigital,
        comment = comment,
        source = payer.convert()!!,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert()!!,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        sbpOperationId = sbpOperationId,
        bankId = beneficiaryBankId,
        bankName = beneficiaryBankName,
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // Unlike phoneTransfer, this when has an else, so new Requisites types compile and fall back
    // to the legal builder.
    private fun requisites(
        requisites: MoneyOperation.Type.Transfer.Requisites
    ): DetailedMoneyOperation.Transfer.Requisites = when (requisites) {
        // Individual transfers take a different builder that treats a different set of fields as
        // required.
        MoneyOperation.Type.Transfer.Requisites.Individual -> individualRequisites()
        // Legal transfers use legalRequisites, the same builder the else branch falls back to.
        MoneyOperation.Type.Transfer.Requisites.Legal -> legalRequisites()
        // Any other requisites type is treated as a legal entity
        else -> legalRequisites()
    }

    // Requires the full name, BIC and INN through getOrDie, while a missing KPP or purpose becomes
    // an empty string. The destination must convert to Participant.AccountNumber.
    private fun legalRequisites(): DetailedMoneyOperation.Transfer.Requisites.Legal {
        // The purpose is computed once so that the purpose field and the JKU requisites parsed
        // from it always read the same text, including the empty case.
        val purpose = beneficiaryPurpose.orEmpty()
        // Budget requisites are converted only when present; otherwise null is passed.
        return DetailedMoneyOperation.Transfer.Requisites.Legal(
            id = idDigital,
            comment = comment,
            source = payer.convert() as Participant.Product,
            amount = payerAmount?.convert(),
            destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.AccountNumber,
            beneficiaryName = getOrDie(beneficiaryFullName, "beneficiaryFullName"),
            beneficiaryAmount = beneficiaryAmount?.convert(),
            bic = getOrDie(beneficiaryBic, "bic"),
            inn = getOrDie(beneficiaryInn, "inn"),
            kpp = beneficiaryKpp.orEmpty(),
            purpose = purpose,
            bankName = beneficiaryBankName,
            jkuRequisites = JkuRequisites.fromPurpose(purpose),
            budgetRequisites = budgetRequisites?.convert(),
            status = status?.convert() ?: MoneyOperation.Status.Unknown(),
            description = description.orEmpty(),
            date = date,
            commission = commission?.convert(),
            availableActions = availableActions,
            iconUrl = merchantIconUrl ?: iconUrl,
            rate = rate,
            payerAmount = payerAmount?.convert(),
            name = operationTypeName
        )
    }

    // The required fields are mirrored from the legal builder: INN may be null here, but the
    // purpose goes through getOrDie instead of defaulting to empty. No KPP, JKU or budget
    // requisites are set.
    private fun individualRequisites(): DetailedMoneyOperation.Transfer.Requisites.Individual =
        DetailedMoneyOperation.Transfer.Requisites.Individual(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.AccountNumber,
        beneficiaryName = getOrDie(beneficiaryFullName, "beneficiaryFullName"),
        beneficiaryAmount = beneficiaryAmount?.convert(),
        bic = getOrDie(beneficiaryBic, "bic"),
        inn = beneficiaryInn,
        purpose = getOrDie(beneficiaryPurpose, "beneficiaryPurpose"),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // The only builder whose amount comes from beneficiaryAmount rather than payerAmount;
    // payerAmount still fills its own field. Source and destination use !! without a narrowing
    // cast, as in betweenProducts.
    private fun currencyExchange(): DetailedMoneyOperation.Transfer.CurrencyExchange =
        DetailedMoneyOperation.Transfer.CurrencyExchange(
        id = idDigital,
        source = payer.convert()!!,
        amount = beneficiaryAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert()!!,
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        comment = comment,
        name = operationTypeName,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        rate = rate,
        payerAmount = payerAmount?.convert()
    )

    // The source must convert to a card. Service id and service type id go through getOrDie as
    // provider and category. Each of the three field lists becomes empty when null, and entries
    // whose convert() returns null are dropped. iconUrl takes merchantIconUrl alone, while
    // merchantLogoUrl gets the usual fallback to iconUrl.
    private fun payment() = DetailedMoneyOperation.Payment(
        id = idDigital,
        comment = comment,
        source = payer.convert() as Participant.Product.Card,
        amount = payerAmount?.convert(),
        providerId = getOrDie(serviceId, "serviceId"),
        categoryId = getOrDie(serviceTypeId, "serviceTypeId"),
        details = detailsData?.mapNotNull { it.convert() }.orEmpty(),
        additionalDetails = additionalData?.mapNotNull { it.convert() }.orEmpty(),
        readOnlyDetails = readOnlyData?.mapNotNull { it.convert() }.orEmpty(),
        iconUrl = merchantIconUrl,
        merchantLogoUrl = merchantIconUrl ?: iconUrl,
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // The beneficiary participant is not read; the destination is a Participant.Unknown built from
    // beneficiaryName, with an empty string when the name is null. The Latin-script name is
    // assembled from additionalData by worldwideFullName, and the country and state are passed
    // through unchanged.
    private fun worldwide(): DetailedMoneyOperation.Transfer.Worldwide = DetailedMoneyOperation.Transfer.Worldwide(
        id = idDigital,
        source = payer.convert() as Participant.Product.Card,
        amount = payerAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        comment = comment,
        availableActions = availableActions,
        destination = Participant.Unknown(beneficiaryName.orEmpty(), null),
        beneficiaryAmount = beneficiaryAmount?.convert(),
        iconUrl = merchantIconUrl ?: iconUrl,
        name = operationTypeName,
        beneficiaryNameLatin = worldwideFullName(additionalData),
        beneficiaryCountry = beneficiaryCountry,
        beneficiaryState = beneficiaryState,
        rate = rate,
        payerAmount = payerAmount?.convert()
    )

    // The source is the fixed Participant.SamsungPay object, so the payer field is ignored; only
    // the card destination comes from network data.
    private fun samsungPayRefill(): DetailedMoneyOperation.Transfer.Card.SamsungPayRefill =
        DetailedMoneyOperation.Transfer.Card.SamsungPayRefill(
        id = idDigital,
        comment = comment,
        source = Participant.SamsungPay,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // Same shape as samsungPayRefill, with Participant.GooglePay as the fixed source.
    private fun googlePayRefill(): DetailedMoneyOperation.Transfer.Card.GooglePayRefill =
        DetailedMoneyOperation.Transfer.Card.GooglePayRefill(
        id = idDigital,
        comment = comment,
        source = Participant.GooglePay,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // Unlike the other two wallet refills, the source is converted from payer, non-null asserted
    // and cast to Participant.ApplePay, so a payer converting to anything else throws.
    private fun applePayRefill(): DetailedMoneyOperation.Transfer.Card.ApplePayRefill =
        DetailedMoneyOperation.Transfer.Card.ApplePayRefill(
        id = idDigital,
        comment = comment,
        source = payer.convert()!! as Participant.ApplePay,
        amount = payerAmount?.convert(),
        destination = getOrDie(beneficiary, "beneficiary").convert() as Participant.Product.Card,
        beneficiaryAmount = beneficiaryAmount?.convert(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = merchantIconUrl ?: iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // When beneficiaryName is null, the name falls back to the display name of the first
    // additionalData entry coded "partnerId", and to an empty string if there is none. Details
    // drop entries whose convert() returns null. Only iconUrl is used for the icon, with no
    // merchant fallback.
    private fun refillInvestment(): DetailedMoneyOperation.RefillInvestment =
        DetailedMoneyOperation.RefillInvestment(
        id = idDigital,
        comment = comment,
        source = payer.convert()!!,
        amount = payerAmount?.convert(),
        beneficiaryName = beneficiaryName
            ?: additionalData?.find { it.code == "partnerId" }?.valueDisplayName.orEmpty(),
        details = additionalData?.mapNotNull { it.convert() } ?: emptyList(),
        status = status?.convert() ?: MoneyOperation.Status.Unknown(),
        description = description.orEmpty(),
        date = date,
        commission = commission?.convert(),
        availableActions = availableActions,
        iconUrl = iconUrl,
        rate = rate,
        payerAmount = payerAmount?.convert(),
        name = operationTypeName
    )

    // Returns the raw value of the first entry whose code matches, or null when the list is null
    // or has no such entry; duplicates after the first are ignored.
    private fun findFieldValue(
        additionalData: List<OperationDetailsFieldNetworkEntity>?,
        fieldCode: String,
    ): String? = additionalData?.find { it.code == fieldCode }?.value

    // Builds "first middle last" from the Latin name fields in additionalData; for example "IVAN",
    // "P" and "PETROV" give "IVAN P PETROV".
    private fun worldwideFullName(
        additionalData: List<OperationDetailsFieldNetworkEntity>?,
    ): String {
        // The trailing space is added only when a middle name exists, so without one the result is
        // "IVAN PETROV" with a single space instead of two.
        val middleName = findFieldValue(additionalData, "wu_dest_middle_name_lat")?.plus(" ").orEmpty()
        return "${findFieldValue(additionalData, "wu_dest_first_name_lat")} " +
            "$middleName${findFieldValue(additionalData, "wu_dest_last_name_lat")}"
    }
}
