package com.zalsavel.feature.presentation.bankproduct.converters

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.presentation.R
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.ExternalAccountProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.account.amountVisible
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.amountVisible
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.amountVisible
import com.zalsavel.legacy.model.app.bankproduct.deposit.open.EmptyAccumulation
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState.Decoration
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState.Icon
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState.IconShape
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState.Style
import com.zalsavel.uicomponent.selector.ProductPickerViewState.Style.Description
import com.zalsavel.uicomponent.selector.ProductPickerViewState.Style.Loading
import java.util.LinkedList

/**
 * Маппер из [LcenState] со списком [BankProduct] в [ProductPickerViewState]
 */
fun LcenState<List<BankProduct>>.toPickerDefaultState(
    resourceReader: ResourceReader,
    currentItemSelector: List<BankProduct>.() -> ProductPickerItemViewState = defaultItemSelector(resourceReader),
    itemsModifier: List<ProductPickerItemViewState>.() -> Unit = {},
    emptyMessageProvider: ResourceReader.() -> String = {
        getString(R.string.product_picker_empty_products)
    },
    errorMessageProvider: ResourceReader.() -> String = {
        getString(R.string.product_picker_products_not_available)
    },
): ProductPickerViewState {
    val style = when (this) {
        is LcenState.Content -> {
            // A mutable copy is built so itemsModifier runs before emptiness is checked and before
            // ids are collected.
            LinkedList(value.map { bankProductUiMapper(it, resourceReader) })
                .apply { itemsModifier(this) }
                .let { items ->
                    if (items.isNotEmpty()) {
                        // The selector gets the unmodified domain list, so it never sees changes
                        // made by itemsModifier. The default selector maps the first product.
                        val currentItem = currentItemSelector(value)
                        // The current item is dropped from the selectable items by id.
                        // orderedItemIds still holds every id, including the current one, in list
                        // order.
                        contentStyle(
                            items = items.filter { it.id != currentItem.id },
                            orderedItemIds = items.map { it.id },
                            currentItem,
                        )
                    } else {
                        emptyStyle(resourceReader, emptyMessageProvider)
                    }
                }
        }
        is LcenState.Loading -> Loading
        is LcenState.None -> emptyStyle(resourceReader, emptyMessageProvider)
        is LcenState.Error -> errorStyle(resourceReader, errorMessageProvider)
    }
    return ProductPickerViewState(style)
}

/**
 * Маппер из [LcenState] со списком [InvestmentProduct] в [ProductPickerViewState]
 */
fun LcenState<List<InvestmentProduct>>.toPickerInvestmentState(
    resourceReader: ResourceReader,
    currentItemSelector: List<InvestmentProduct>.() -> ProductPickerItemViewState,
    itemsModifier: List<ProductPickerItemViewState>.() -> Unit = {},
    emptyMessageProvider: ResourceReader.() -> String = {
        getString(R.string.investment_product_pick_error)
    },
    errorMessageProvider: ResourceReader.() -> String = {
        getString(R.string.investment_product_pick_error)
    },
): ProductPickerViewState {
    val style = when (this) {
        is LcenState.Content -> {
            // Emptiness is checked on the domain list before itemsModifier runs. The bank-product
            // variant checks the mapped list after the modifier.
            if (value.isNotEmpty()) {
                val currentItem = currentItemSelector(value)
                LinkedList(value.map { investmentProductUiMapper(it) })
                    .apply { itemsModifier(this) }
                    .let { items ->
                        // ids are taken before the current item is removed from the list
                        val orderedItemIds = items.map { it.id }
                        // Removal matches by equality of the whole item, not by id. An item that
                        // differs from the selected one in any field stays in the list.
                        items.remove(currentItem)
                        contentStyle(items, orderedItemIds, currentItem)
                    }
            } else {
                emptyStyle(resourceReader, emptyMessageProvider)
            }
        }
        is LcenState.Loading -> Loading
        is LcenState.None -> emptyStyle(resourceReader, emptyMessageProvider)
        is LcenState.Error -> errorStyle(resourceReader, errorMessageProvider)
    }
    return ProductPickerViewState(style)
}

fun BankProduct.toPickerItemDefaultState(
    resourceReader: ResourceReader,
): ProductPickerItemViewState {
    return bankProductUiMapper(this, resourceReader)
}

private fun defaultItemSelector(resourceReader: ResourceReader): List<BankProduct>.() -> ProductPickerItemViewState =
    { bankProductUiMapper(first(), resourceReader) }

private fun contentStyle(
    items: List<ProductPickerItemViewState>,
    orderedItemIds: List<String>,
    state: ProductPickerItemViewState,
): ProductPickerViewState.Style.Content {
    // With no other items left, the picker shows no arrow and cannot be clicked. For example, a
    // single product gives a static row.
    return ProductPickerViewState.Style.Content(
        items = items,
        current = state.copy(
            decoration = if (items.isNotEmpty()) {
                Decoration.Arrow()
            } else {
                Decoration.Unspecified
            },
            clickable = items.isNotEmpty(),
        ),
        orderedItemIds = orderedItemIds,
        false,
    )
}

/**
 * Empty and error states both render as a warning and differ only in their message.
 */
private fun emptyStyle(resourceReader: ResourceReader, messageProvider: ResourceReader.() -> String): Style {
    return Description.Warning(
        text = messageProvider(resourceReader),
    )
}

private fun errorStyle(resourceReader: ResourceReader, messageProvider: ResourceReader.() -> String): Style {
    return Description.Warning(
        text = messageProvider(resourceReader),
    )
}

/**
 * Ids from idExtractor must match the id of the current item, or filtering in contentStyle keeps
 * the current product among the items.
 */
fun bankProductUiMapper(
    product: BankProduct,
    resourceReader: ResourceReader,
    idExtractor: BankProduct.() -> String = { sourceId },
) = ProductPickerItemViewState(
    id = idExtractor(product),
    title = title(product, resourceReader),
    subtitle = cardNumberHint(product),
    titlePostfix = amountText(product, resourceReader),
    icon = iconMapper(product),
)

private fun title(product: BankProduct, resourceReader: ResourceReader): String = with(product) {
    return when {
        // when-branches are tested in order, so a product matching several types gets the first
        // branch that fits.
        this is AnotherCard -> resourceReader.getString(titleRes)
        this is ExternalAccountProduct -> resourceReader.getString(R.string.external_account_product_text)
        else -> title
    }
}

private fun cardNumberHint(product: BankProduct): String? = with(product) {
    return when {
        this is Card -> cardNumberPart
        // This keeps the last five characters of the mask, or the whole mask if it is shorter.
        this is AttachedCard -> maskCardNum.takeLast(5)
        else -> null
    }
}

private fun amountText(product: BankProduct, resourceReader: ResourceReader): String? = with(product) {
    // MetalAccount comes first so it gets weight-based text before any later balance branch can
    // match it. Card types without a balance give no description.
    return when {
        this is MetalAccount -> metalAmountText(this, resourceReader)
        this is AnotherCard -> null
        this is AttachedCard -> null
        this is EmptyAccumulation -> null
        // The title slot holds a fixed string for this type, so its own title is shown here
        // instead.
        this is ExternalAccountProduct -> title
        this is Card -> balanceText(this.amountVisible, balance, this.currency, resourceReader)
        this is BaseDeposit -> balanceText(this.amountVisible, balance, this.currency, resourceReader)
        this is Accumulation -> balanceText(this.amountVisible, balance, this.currency, resourceReader)
        this is Account -> balanceText(this.amountVisible, balance, this.currency, resourceReader)
        else -> Money(balance, currency.fromLegacyCurrencyDomainMapper()).format()
    }
}

/**
 * When the amount is hidden, the privacy mask is filled with the currency symbol in place of the
 * sum.
 */
private fun balanceText(amountVisible: Boolean, balance: Long, currency: Currency, resourceReader: ResourceReader) =
    if (amountVisible) {
        Money(balance, currency.fromLegacyCurrencyDomainMapper()).format()
    } else {
        resourceReader.getString(
            R.string.product_details_amount_privacy_mask,
            currency.fromLegacyCurrencyDomainMapper().char.toString(),
        )
    }

fun iconMapper(product: BankProduct): ProductPickerItemViewState.Icon {
    return if (product is Card) {
        cardIcon(product)
    } else if (product is AttachedCard) {
        attachedCardIcon(product)
    } else if (product is AnotherCard) {
        defaultCardIcon()
    } else {
        Icon.Resource(
            value = product.iconResId,
            shape = IconShape.TRANSPARENT_BIG_ICON,
        )
    }
}

/**
 * Null and blank URLs fall back to the local resource. The same resource is the placeholder while
 * loading and the image on load failure.
 */
private fun cardIcon(card: Card): Icon = if (!card.cardFullImageUrl.isNullOrBlank()) {
    Icon.Url(
        value = card.cardFullImageUrl!!,
        placeholderRes = card.iconResId,
        errorRes = card.iconResId,
        shape = IconShape.TRANSPARENT,
    )
} else {
    Icon.Resource(
        value = card.iconResId,
        shape = IconShape.TRANSPARENT,
    )
}

/**
 * A null bankDesign counts as a missing logo and gives the resource icon.
 */
private fun attachedCardIcon(card: AttachedCard): Icon = if (!card.bankDesign?.bankLogoUrl.isNullOrBlank()) {
    Icon.Url(
        value = card.bankDesign?.bankLogoUrl!!,
        placeholderRes = card.iconResId,
        errorRes = card.iconResId,
        shapeColorInt = card.bankDesign?.bgColorInt,
        shape = IconShape.ROUND,
    )
} else {
    Icon.Resource(
        value = card.iconResId,
        shape = IconShape.TRANSPARENT,
    )
}

private fun defaultCardIcon() = Icon.Resource(
    value = R.drawable.ic_default_card_80dp,
    shape = IconShape.TRANSPARENT,
)

private fun metalAmountText(account: MetalAccount, resourceReader: ResourceReader): String {
    // With a ruble price the text reads as price followed by weight in brackets, for example
    // "price (weight)". Without a price only the weight is shown.
    return if (account.amountVisible) {
        (account.priceInRubles?.format()?.let { "$it (${account.formattedWeight})" })
            ?: account.formattedWeight
    } else {
        resourceReader.getString(
            R.string.product_details_amount_privacy_mask,
            account.currency.fromLegacyCurrencyDomainMapper().char.toString(),
        )
    }
}

/**
 * Маппер из [InvestmentProduct] в [ProductPickerItemViewState]
 */
fun investmentProductUiMapper(product: InvestmentProduct) = ProductPickerItemViewState(
    id = product.code,
    title = product.name,
    titlePostfix = product.account,
    icon = product.investmentIcon(),
)

private fun InvestmentProduct.investmentIcon() = Icon.Resource(
    value = this.type.iconResId,
    shape = IconShape.TRANSPARENT_BIG_ICON,
)
