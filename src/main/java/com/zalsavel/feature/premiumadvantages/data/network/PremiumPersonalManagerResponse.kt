/*
 * Wraps the decoded employee object, and convert flattens it into an
 * AdvantagePersonalManagerEmployeeEntity, taking the office id and short name from the employee's
 * nested salePoint.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

class PremiumPersonalManagerResponse(
	@SerializedName("employee")
	val employee: PremiumPersonalManagerEmployeeResponse
) : Dto<AdvantagePersonalManagerEmployeeEntity> {

	/**
	 * orEmpty turns a null phone number into an empty string, so the domain entity never gets a
	 * null phone; the other fields are copied as they are.
	 */
	override fun convert(): AdvantagePersonalManagerEmployeeEntity =
		AdvantagePersonalManagerEmployeeEntity(
			email = employee.email,
			lastName = employee.lastName,
			firstName = employee.firstName,
			phoneNumber = employee.phoneNumber.orEmpty(),
			officeId = employee.salePoint.id,
			officeName = employee.salePoint.shortName
		)
}
