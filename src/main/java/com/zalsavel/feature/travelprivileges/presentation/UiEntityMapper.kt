/*
 * Extension functions convert travel-privilege domain objects into UI entities field by field, and
 * the top-level mapper recurses into conditions and then into their steps.
 */
package com.zalsavel.feature.travelprivileges.presentation

import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivilegesCondition
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivilegesConditionSteps
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivilegesExternalLink
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionUiEntity
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesExternalLinkUiEntity
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity

internal fun TravelPrivilegesConditionSteps.toUiEntity() = TravelPrivilegesConditionStepsUiEntity(
    name,
    comment
)

/**
 * Steps are mapped in their original order, so the UI list keeps the domain ordering, and an empty
 * steps list stays empty.
 */
internal fun TravelPrivilegesCondition.toUiEntity() = TravelPrivilegesConditionUiEntity(
    subtitle,
    steps.map { it.toUiEntity() }
)

internal fun TravelPrivilegesExternalLink.toUiEntity() = TravelPrivilegesExternalLinkUiEntity(
    text,
    url
)

/**
 * Arguments are positional and must follow the UI entity's constructor order. A null external link
 * stays null rather than becoming an empty link entity.
 */
internal fun TravelPrivileges.toUiEntity() = TravelPrivilegesUiEntity(
    code,
    title,
    iconUrl,
    description,
    conditions.map { it.toUiEntity() },
    externalLink?.toUiEntity()
)
