/*
 * Holds one premium advantage element; only id, type and order are non-null, while parentId,
 * style, content, lists, progress values and flags may all be absent.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

data class AdvantageElementEntity(
    val id: Int,
    val parentId: Int?,
    val type: ViewTypeEntity,
    val href: PremiumReferenceEntity?,
    val variant: ElementStyleEntity?,
    val content: String?,
    val order: Int,
    val title: String?,
    val items: List<PremiumListItemEntity>?,
    val links: List<PremiumLinkEntity>?,
    val hint: String?,
    val current: Float?,
    val total: Float?,
    val isLocked: Boolean?,
    val showWhenDisabled: Boolean?,
    val forDescription: Boolean?
)
