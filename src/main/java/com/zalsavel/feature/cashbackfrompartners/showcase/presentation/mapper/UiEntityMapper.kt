/*
 * Converts showcase partners between domain and UI entities, and maps a loading-state wrapper onto
 * the paging state the view layer uses. The domain-to-UI direction needs a ResourceReader because
 * it also builds the display text for percent and offer type. The UI-to-domain direction drops
 * that text and copies every other field back unchanged. Addresses are copied field for field in
 * both directions, so no location data is altered along the way.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.mapper

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.PartnerAddress
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnersUiEntity
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.presentation.view.PagingState
import com.zalsavel.library.resources.ResourceReader

/**
 * Each state maps to the paging state of the same kind. An error value is passed on as a Throwable
 * together with the retry callback, which may be null.
 */
fun LcenState<PartnersUiEntity>.toPagingState(
    retry: (() -> Unit)?
): PagingState<PartnersUiEntity> = when (this) {
    LcenState.None -> PagingState.None
    LcenState.Loading -> PagingState.Loading
    is LcenState.Content -> PagingState.Content(value)
    is LcenState.Error -> PagingState.Error(value as Throwable, retry)
}

/**
 * Partners keep their order, and an empty list gives a PartnersUiEntity with no partners.
 */
fun List<Partner>.toUiEntity(resourceReader: ResourceReader): PartnersUiEntity {
    return PartnersUiEntity(partners = map { it.toUiEntity(resourceReader) })
}

/**
 * percentAndTypeText has no place in Partner and is left out. A later toUiEntity call rebuilds it
 * from percent and offerType.
 */
fun PartnerUiEntity.toDomainEntity(): Partner = Partner(
    name = name,
    description = description,
    offer = offer,
    offerHint = offerHint,
    categoryId = categoryId,
    category = category,
    percent = percent,
    offerDurationInfo = offerDurationInfo,
    url = url,
    code = code,
    designFileURL = designFileURL,
    designFileSmallURL = designFileSmallURL,
    addresses = addresses.map(PartnerAddressUiEntity::toDomainEntity),
    isNeedToAccept = isNeedToAccept,
    isAccepted = isAccepted,
    offerType = offerType,
    offerTechType = offerTechType,
    condition = condition,
    paymentSystemImageURL = paymentSystemImageURL
)

/**
 * Every domain field is copied, and percentAndTypeText is added from a string resource.
 */
fun Partner.toUiEntity(resourceReader: ResourceReader): PartnerUiEntity =
    PartnerUiEntity(
        name = name,
        description = description,
        offer = offer,
        offerHint = offerHint,
        categoryId = categoryId,
        category = category,
        percent = percent,
        offerDurationInfo = offerDurationInfo,
        url = url,
        code = code,
        designFileURL = designFileURL,
        designFileSmallURL = designFileSmallURL,
        addresses = addresses.map(PartnerAddress::toUiEntity),
        isNeedToAccept = isNeedToAccept,
        isAccepted = isAccepted,
        offerType = offerType,
        offerTechType = offerTechType,
        condition = condition,
        percentAndTypeText = resourceReader.getString(
            R.string.cashback_from_partners_percent_and_type_text,
            percent.formatPercent(),
            offerType.orEmpty()
        ),
        paymentSystemImageURL = paymentSystemImageURL
    )

fun PartnerAddress.toUiEntity(): PartnerAddressUiEntity =
    PartnerAddressUiEntity(
        fullAddress = fullAddress,
        latitude = latitude,
        longitude = longitude
    )

fun PartnerAddressUiEntity.toDomainEntity(): PartnerAddress =
    PartnerAddress(
        fullAddress = fullAddress,
        latitude = latitude,
        longitude = longitude
    )
