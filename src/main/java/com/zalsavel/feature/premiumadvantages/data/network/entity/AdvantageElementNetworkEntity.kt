/*
 * Describes one element of the premium advantages screen as Gson decodes it, and converts it into
 * the domain AdvantageElementEntity. In that conversion the raw type string goes through
 * toUiElementsTypeDomainMapper, buttonName and the href URL are combined by
 * toPremiumReferenceDomainMapper, and the nested items and links lists go to the imported list
 * convert extension.
 */
package com.zalsavel.feature.premiumadvantages.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.premiumadvantages.domain.entity.AdvantageElementEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.ElementStyleEntity
import com.zalsavel.feature.premiumadvantages.domain.mappers.toPremiumReferenceDomainMapper
import com.zalsavel.feature.premiumadvantages.domain.mappers.toUiElementsTypeDomainMapper
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

/**
 * The defaults on variant, items and links take effect only when Kotlin code calls the
 * constructor. Gson fills fields by reflection, so a missing variant key can leave variant null
 * instead of UNKNOWN.
 */
class AdvantageElementNetworkEntity(
	@SerializedName("id")
	val id: Int,
	@SerializedName("parentId")
	val parentId: Int?,
	@SerializedName("type")
	val type: String,
	@SerializedName("href")
	val url: String?,
	@SerializedName("content")
	val content: String?,
	@SerializedName("title")
	val title: String?,
	@SerializedName("hint")
	val hint: String?,
	@SerializedName("total")
	val total: Float?,
	@SerializedName("current")
	val current: Float?,
	@SerializedName("src")
	val src: String?,
	@SerializedName("order")
	val order: Int,
	@SerializedName("size")
	val size: String?,
	@SerializedName("showWhenDisabled")
	val showWhenDisabled: Boolean?,
	@SerializedName("variant")
	val variant: ElementStyleEntity? = ElementStyleEntity.UNKNOWN,
	@SerializedName("level")
	val level: Int?,
	@SerializedName("isLocked")
	val isLocked: Boolean?,
	@SerializedName("items")
	val items: List<PremiumListItemNetworkEntity>? = null,
	@SerializedName("links")
	val links: List<PremiumLinkNetworkEntity>? = null,
	@SerializedName("isForDescription")
	val forDescription: Boolean?,
	@SerializedName("buttonName")
	val buttonName: String?
) : Dto<AdvantageElementEntity> {

	/**
	 * hint, total, current, isLocked, showWhenDisabled and forDescription are passed through
	 * unchanged, nulls included. items and links may be null here, and whatever the convert
	 * extension returns for them is what the entity receives.
	 */
	override fun convert(): AdvantageElementEntity = AdvantageElementEntity(
		id = id,
		parentId = parentId,
		type = toUiElementsTypeDomainMapper(type),
		href = toPremiumReferenceDomainMapper(buttonName, url),
		variant = variant,
		content = content,
		title = title,
		order = order,
		items = items.convert(),
		links = links.convert(),
		hint = hint,
		total = total,
		current = current,
		isLocked = isLocked,
		showWhenDisabled = showWhenDisabled,
		forDescription = forDescription
	)
}
