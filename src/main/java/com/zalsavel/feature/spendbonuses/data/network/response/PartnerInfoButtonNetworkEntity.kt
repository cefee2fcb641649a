/*
 * Maps a partner button from JSON and converts it to a PartnerInfoButton only when both its url
 * and name are present and non-blank.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfoButton
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class PartnerInfoButtonNetworkEntity(
	@SerializedName("url")
	private val url: String?,

	@SerializedName("name")
	private val name: String?
) : Dto<PartnerInfoButton?> {
	override fun convert(): PartnerInfoButton? {
		// A null, empty or whitespace-only value in either field yields null, so a half-filled
		// button produces no button at all.
		return if (!url.isNullOrBlank() && !name.isNullOrBlank()) {
			PartnerInfoButton(url, name getOrDie "PartnerInfoButtonNetworkEntity/name")
		} else {
			null
		}
	}
}
