/*
 * Maps one partner entry from JSON into a PartnerInfo, converting its nested points and button
 * through their own convert methods. The button decides whether a partner exists at all.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class PartnerInfoNetworkEntity(
	@SerializedName("code")
	private val code: String?,

	@SerializedName("logo")
	private val logo: String?,

	@SerializedName("image")
	private val image: String?,

	@SerializedName("title")
	private val title: String?,

	@SerializedName("description")
	private val description: String?,

	@SerializedName("pageName")
	private val pageName: String?,

	@SerializedName("points")
	private val points: List<PartnerInfoPointNetworkEntity>?,

	@SerializedName("button")
	private val button: PartnerInfoButtonNetworkEntity?
) : Dto<PartnerInfo?> {
	override fun convert(): PartnerInfo? {
		// If the button is missing or converts to null, convert returns null before any other
		// field goes through getOrDie. The remaining fields are checked only for partners that
		// have a usable button.
		return button?.convert()?.let { button ->
			PartnerInfo(
				code getOrDie "PartnerInfoNetworkEntity/code",
				logo getOrDie "PartnerInfoNetworkEntity/logo",
				image getOrDie "PartnerInfoNetworkEntity/image",
				title getOrDie "PartnerInfoNetworkEntity/title",
				description getOrDie "PartnerInfoNetworkEntity/description",
				pageName getOrDie "PartnerInfoNetworkEntity/pageName",
				(points getOrDie "PartnerInfoNetworkEntity/points").map { it.convert() },
				button
			)
		}
	}
}
