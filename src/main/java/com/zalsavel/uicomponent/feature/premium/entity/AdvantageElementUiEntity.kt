/*
 * Holds one advantage element for the premium UI. Only id, type and order are required, and the
 * other thirteen fields may be null. As a data class, its equality and copy cover all sixteen
 * fields.
 */
package com.zalsavel.uicomponent.feature.premium.entity

data class AdvantageElementUiEntity(
    val id: Int,
    val parentId: Int?,
    val type: ViewTypeUiEntity,
    val href: PremiumReferenceUiEntity?,
    val variant: ElementStyleUiEntity?,
    val content: String?,
    val order: Int,
    val title: String?,
    val items: List<ListViewUiEntity>?,
    val links: List<PremiumLinkUiEntity>?,
    val hint: String?,
    val current: Float?,
    val total: Float?,
    val isLocked: Boolean?,
    val showWhenDisabled: Boolean?,
    val forDescription: Boolean?
)
