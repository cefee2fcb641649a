/*
 * Builds a fixed list of six benefit rows from string and icon resources. getBenefits names each
 * row's title, description and icon ids. The private toBenefitItem reads the strings through the
 * given ResourceReader and assembles one TitleDescriptionViewState. The same onClick callback is
 * passed into every description, so links in any row report to one handler.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.MovementMethodType
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.card.salary.R
import com.zalsavel.library.presentation.span.toTextWithHtmlLinks
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader

/**
 * Turns one trio of resource ids into a row. The title is used as a plain string. The description
 * string goes through toTextWithHtmlLinks with onClick, so links in it call back to the caller.
 * The icon id is set only as the placeholder of ImageResources.
 */
private fun toBenefitItem(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @DrawableRes iconRes: Int,
    resourceReader: ResourceReader,
    onClick: (String) -> Unit
): TitleDescriptionViewState {
    // The LINK movement method goes with the linked description text. Every item's icon shares
    // the blue colour attribute.
    return TitleDescriptionViewState(
        title = resourceReader.getString(titleRes),
        description = resourceReader.getString(descriptionRes).toTextWithHtmlLinks(
            onClick = onClick
        ),
        startIcon = ImageResources(placeholder = DrawableResource.fromRes(iconRes)),
        startIconColorAttrRes = R.attr.color_bg_blue,
        descriptionMovementMethodType = MovementMethodType.LINK
    )
}

/**
 * Strings are read through resourceReader on each call, and a new list is returned each time. The
 * list order follows items 1 to 6, so adding, removing or reordering a benefit means editing the
 * matching id trio here.
 */
fun getBenefits(resourceReader: ResourceReader, onClick: (String) -> Unit): List<TitleDescriptionViewState> {
    // Each entry pairs the item_N title with the item_N description of the same N; mixing indices
    // would pair the wrong texts.
    return listOf(
        toBenefitItem(
            titleRes = R.string.salary_card_benefits_item_1_title,
            descriptionRes = R.string.salary_card_benefits_item_1_description,
            iconRes = R.drawable.icon_40_card,
            resourceReader = resourceReader,
            onClick = onClick
        ),
        toBenefitItem(
            titleRes = R.string.salary_card_benefits_item_2_title,
            descriptionRes = R.string.salary_card_benefits_item_2_description,
            iconRes = R.drawable.icon_40_cashback_parners,
            resourceReader = resourceReader,
            onClick = onClick
        ),
        toBenefitItem(
            titleRes = R.string.salary_card_benefits_item_3_title,
            descriptionRes = R.string.salary_card_benefits_item_3_description,
            iconRes = R.drawable.icon_40_template,
            resourceReader = resourceReader,
            onClick = onClick
        ),
        toBenefitItem(
            titleRes = R.string.salary_card_benefits_item_4_title,
            descriptionRes = R.string.salary_card_benefits_item_4_description,
            iconRes = R.drawable.icon_40_score,
            resourceReader = resourceReader,
            onClick = onClick
        ),
        toBenefitItem(
            titleRes = R.string.salary_card_benefits_item_5_title,
            descriptionRes = R.string.salary_card_benefits_item_5_description,
            iconRes = R.drawable.icon_40_atm,
            resourceReader = resourceReader,
            onClick = onClick
        ),
        toBenefitItem(
            titleRes = R.string.salary_card_benefits_item_6_title,
            descriptionRes = R.string.salary_card_benefits_item_6_description,
            iconRes = R.drawable.icon_40_airline,
            resourceReader = resourceReader,
            onClick = onClick
        )
    )
}
