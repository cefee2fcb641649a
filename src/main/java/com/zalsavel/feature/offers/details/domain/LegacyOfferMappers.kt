/*
 * Converts a LegacyOffer into the domain DetailedOffer. domainMapper copies fields, converts money
 * values with fromLegacyMoneyDomainMapper and maps enums by constant name. It builds nested
 * OfferSettings only when legacy client data is present, with toOfferDestinations for source
 * destinations.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.legacy.domain.model.main.offer.LegacyOffer
import com.zalsavel.legacy.domain.model.transfers.sources.LegacyDestination

/**
 * Мапперы из устаревшей сущности в доменную
 */

@Suppress("SpellCheckingInspection")
private fun toOfferDestinations(list: List<LegacyDestination>): List<OfferSettings.Destination> {
    // Keeps order and size; each destination's type becomes its enum constant name as a String.
    return list.map {
        OfferSettings.Destination(it.id, it.type.name)
    }
}

/**
 * Enums are converted with valueOf on the legacy constant name, so a legacy constant missing from
 * the domain enum throws IllegalArgumentException and fails the whole mapping.
 */
@Suppress("SpellCheckingInspection")
fun domainMapper(legacyOffer: LegacyOffer): DetailedOffer = legacyOffer.run {
    // legacyOffer.description is qualified so that it reads the offer's property and not the local
    // description val being declared.
    val description = DetailedOffer.Description(
        term,
        DetailedOffer.Type.valueOf(type.name),
        rate,
        name,
        phone,
        termText,
        fullName,
        legacyOffer.description,
        fullDescription
    )
    DetailedOffer(
        id = legacyOffer.id,
        money = fromLegacyMoneyDomainMapper(money),
        description = description,
        name = name,
        cardTariff = cardTariffName,
        minAmount = fromLegacyMoneyDomainMapper(minAmount),
        monthlyPay = fromLegacyMoneyDomainMapper(monthlyPay),
        expirationDate = expirationDate,
        actionType = DetailedOffer.ActionType.valueOf(actionType.name),
        actionName = legacyOffer.actionName,
        offerSettings = legacyClientData?.run {
            // A null legacyClientData yields null offerSettings; inside this run, unqualified
            // names resolve first against legacyClientData as the receiver.
            OfferSettings(
                term = term,
                rate = rate,
                source = source?.run {
                    // A null source gives a null Source, while the rest of the settings are still
                    // built.
                    OfferSettings.Source(
                        id = id,
                        type = type.name,
                        destinations = toOfferDestinations(legacyDestinations),
                    )
                },
                amount = amount,
                issueDate = issueDate,
                paymentDate = paymentDate,
                contractUrl = contractUrl,
                contractUrlSigned = contractUrlSigned,
                insuranceIndividual = insuranceIndividual,
                sourceTitle = sourceTitle
            )
        },
        issueDates = legacyOffer.issueDates.toMutableList(),
        basicRate = legacyOffer.basicRate,
        calculationStep = legacyOffer.calculationStep,
        basicMonthlyPay = legacyOffer.basicMonthlyPay?.run {
            // basicMonthlyPay stays null when the legacy value is null; otherwise it is converted
            // like the other money fields.
            fromLegacyMoneyDomainMapper(
                this
            )
        },
        tariffUrl = legacyOffer.tariffUrl,
        declarationUrl = legacyOffer.declarationUrl,
        status = DetailedOffer.StatusOffer.valueOf(legacyOffer.status.name),
        statusValue = legacyOffer.statusValue,
        applicationId = applicationId,
        isFocusGroupOfCreditByEfr = isFocusGroupOfCreditByEfr
    )
}
