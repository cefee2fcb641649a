/*
 * Builds the loyalty selection content from three Singles run together: the privileged-client
 * flag, the current loyalty and the list of available programs. Single.zip waits for all three and
 * fails if any one fails, including when the list check rejects a program that has no conditions.
 * The flag depends on a feature toggle and on the client's segment type.
 */
package com.zalsavel.feature.loyaltyselection.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.api.loyalty.LoyaltyFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.loyaltyselection.data.LoyaltyDescription
import com.zalsavel.feature.loyaltyselection.domain.entity.LoyaltySelectionContent
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.rx.zipToTriple
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetLoyaltySelectionInteractor @Inject constructor(
    private val loyaltySelectionRepository: LoyaltySelectionRepository,
    private val registrationFeature: RegistrationFeature,
    private val loyaltyFeature: LoyaltyFeature
) {

    operator fun invoke(): Single<LoyaltySelectionContent> =
        Single.zip(
            checkPrivilegedClient(),
            loyaltyFeature.getCurrentLoyalty(true),
            loyaltySelectionRepository.getAvailableLoyaltiesList()
                .doOnSuccess {
                    // check throws IllegalStateException inside doOnSuccess, which turns the list
                    // Single into an error, so one program with empty conditions fails the whole
                    // zip.
                    check(!hasLoyaltyWithoutConditions(it.loyalties)) {
                        "Invalid number of conditions"
                    }
                },
            zipToTriple()
        )
            .map { (isPrivilegedClient, loyaltyInfo, loyaltiesAvailableList) ->
                LoyaltySelectionContent(
                    isPrivilegedClient = isPrivilegedClient,
                    loyaltyInfo = loyaltyInfo,
                    loyaltiesAvailableList = loyaltiesAvailableList
                )
            }

    private fun checkPrivilegedClient(): Single<Boolean> =
        if (flipperPointIsEnabled(Features.loyaltyChangeCategoryFeature)) {
            registrationFeature.getClientInfo()
                .map { isPrivilegedSegment(it.segment) }
        } else {
            Single.just(false)
        }

    private fun isPrivilegedSegment(segment: ClientInfoSegment): Boolean =
        when (segment.type) {
            ClientInfoSegment.Type.LIGHT_PRIVATE -> true
            ClientInfoSegment.Type.LIGHT_PREMIUM -> true
            ClientInfoSegment.Type.PREMIUM -> true
            ClientInfoSegment.Type.PREMIUM_UP -> true
            ClientInfoSegment.Type.PRIVATE_FUNDED -> false
            ClientInfoSegment.Type.PRE_PRIVATE -> false
            ClientInfoSegment.Type.PRIVATE -> false
            ClientInfoSegment.Type.PLUS -> false
            ClientInfoSegment.Type.MASS -> false
            ClientInfoSegment.Type.UNKNOWN -> false
        }

    /**
     * For example, programs whose condition counts are 2 and 0 give true, while an empty loyalties
     * list gives false.
     */
    private fun hasLoyaltyWithoutConditions(loyalties: List<LoyaltyDescription>): Boolean =
        loyalties.any { it.conditions.isEmpty() }
}
