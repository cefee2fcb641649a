/*
 * Converts the premium advantages domain entities into their UI-layer counterparts, field by
 * field, without filtering or reordering anything. The element and list-item mappers call each
 * other, so an element tree of any depth is converted in one pass. The enum and reference
 * converters are `when` expressions with no else branch, so a new domain value stops compilation
 * until it is mapped here.
 */
package com.zalsavel.feature.premiumadvantages.presentation.mappers

import com.zalsavel.feature.premiumadvantages.domain.entity.AdvantageElementEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.ElementStyleEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumLinkEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumListItemEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumReferenceEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.ViewTypeEntity
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.ElementStyleUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.ListViewUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumLinkUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.ViewTypeUiEntity

/**
 * Scalar fields are copied unchanged, and nullable nested parts keep their nullness: a null items
 * list stays null, while an empty one becomes an empty list. Here order is only copied, never used
 * to sort.
 */
internal fun toAdvantageElementUiEntityMapper(elementEntity: AdvantageElementEntity): AdvantageElementUiEntity = AdvantageElementUiEntity(
    id = elementEntity.id,
    parentId = elementEntity.parentId,
    type = elementEntity.type.toUiEntity(),
    href = elementEntity.href?.toUiEntity(),
    variant = elementEntity.variant?.toUiEntity(),
    content = elementEntity.content,
    order = elementEntity.order,
    title = elementEntity.title,
    items = elementEntity.items?.map { toListViewUiEntityMapper(it) },
    links = elementEntity.links?.map { it.toUiEntity() },
    hint = elementEntity.hint,
    current = elementEntity.current,
    total = elementEntity.total,
    isLocked = elementEntity.isLocked,
    showWhenDisabled = elementEntity.showWhenDisabled,
    forDescription = elementEntity.forDescription,
)

/**
 * A list item with null elements yields a ListViewUiEntity with null elements, not an empty list.
 */
internal fun toListViewUiEntityMapper(item: PremiumListItemEntity): ListViewUiEntity = ListViewUiEntity(
    order = item.order,
    elements = item.elements?.map {
        // Recursing back into the element mapper converts nested lists too: an element whose item
        // holds a List element is descended until elements with no items are reached.
        toAdvantageElementUiEntityMapper(it)
    },
)

/**
 * A one-to-one mapping in which Unknown passes through as Unknown, so unrecognised view types
 * reach the UI unchanged rather than failing here.
 */
internal fun ViewTypeEntity.toUiEntity() = when (this) {
    ViewTypeEntity.Text -> ViewTypeUiEntity.Text
    ViewTypeEntity.Button -> ViewTypeUiEntity.Button
    ViewTypeEntity.Heading -> ViewTypeUiEntity.Heading
    ViewTypeEntity.List -> ViewTypeUiEntity.List
    ViewTypeEntity.Progress -> ViewTypeUiEntity.Progress
    ViewTypeEntity.Horizontal -> ViewTypeUiEntity.Horizontal
    ViewTypeEntity.Unknown -> ViewTypeUiEntity.Unknown
}

/**
 * Each branch keeps buttonName, and only HttpReference also copies url. With no else branch, this
 * exhaustive `is` check relies on the listed subtypes being the only ones.
 */
internal fun PremiumReferenceEntity.toUiEntity() = when (this) {
    is PremiumReferenceEntity.AccountRefillReference -> PremiumReferenceUiEntity.AccountRefillReference(
        buttonName = buttonName,
    )

    is PremiumReferenceEntity.OpenDepositReference -> PremiumReferenceUiEntity.OpenDepositReference(
        buttonName = buttonName,
    )

    is PremiumReferenceEntity.OpenAccumulationReference -> PremiumReferenceUiEntity.OpenAccumulationReference(
        buttonName = buttonName,
    )

    is PremiumReferenceEntity.CardReissueReference -> PremiumReferenceUiEntity.CardReissueReference(
        buttonName = buttonName,
    )

    is PremiumReferenceEntity.SmsInfoReference -> PremiumReferenceUiEntity.SmsInfoReference(
        buttonName = buttonName,
    )

    is PremiumReferenceEntity.ExchangeCurrencyReference -> PremiumReferenceUiEntity.ExchangeCurrencyReference(
        buttonName = buttonName,
    )

    is PremiumReferenceEntity.TransferP2PReference -> PremiumReferenceUiEntity.TransferP2PReference(buttonName = buttonName)

    is PremiumReferenceEntity.OpenCardReference -> PremiumReferenceUiEntity.OpenCardReference(buttonName = buttonName)

    is PremiumReferenceEntity.HttpReference -> PremiumReferenceUiEntity.HttpReference(
        url = url,
        buttonName = buttonName,
    )
}

internal fun ElementStyleEntity.toUiEntity() = when (this) {
    ElementStyleEntity.PRIMARY -> ElementStyleUiEntity.PRIMARY
    ElementStyleEntity.SECONDARY -> ElementStyleUiEntity.SECONDARY
    ElementStyleEntity.MEDIUM -> ElementStyleUiEntity.MEDIUM

    // The list-style values ORDERED, UNORDERED and LINEAR map one-to-one just like the three
    // above, and UNKNOWN likewise passes through.
    ElementStyleEntity.ORDERED -> ElementStyleUiEntity.ORDERED
    ElementStyleEntity.UNORDERED -> ElementStyleUiEntity.UNORDERED
    ElementStyleEntity.LINEAR -> ElementStyleUiEntity.LINEAR
    ElementStyleEntity.UNKNOWN -> ElementStyleUiEntity.UNKNOWN
}

/**
 * All three fields are copied as they are, with no check on position or url.
 */
internal fun PremiumLinkEntity.toUiEntity() = PremiumLinkUiEntity(
    position = position,
    text = text,
    url = url,
)
