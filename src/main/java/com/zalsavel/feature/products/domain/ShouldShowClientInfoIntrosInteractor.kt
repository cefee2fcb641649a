/*
 * Picks the profile intro to show a client, emitting nothing when the client already has a
 * promotion or pending onboarding status. Client info is fetched on the io scheduler and checked.
 * Only for unpromoted clients are the profile intros requested, and the first one is emitted
 * through scheduleIoToUi.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.feature.api.intro.ProfileIntrosFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.library.extensions.valueIsTrue
import com.zalsavel.library.extensions.toMaybe
import io.reactivex.Maybe
import javax.inject.Inject

internal class ShouldShowClientInfoIntrosInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val profileIntroFeature: ProfileIntrosFeature,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The Single of client info becomes a Maybe: a true check fetches the intros, while false
     * completes empty without requesting them.
     */
    operator fun invoke(): Maybe<ClientProfileIntro> =
        registrationFeature.getClientInfo()
            .scheduleToIo(threadScheduler)
            .map { it.hasNoPromotedStatuses() }
            .flatMapMaybe {
                // An empty intro list gives null from firstOrNull, and that null is passed to
                // toMaybe. Only the first intro is ever used.
                if (it) profileIntroFeature.clientProfileIntros.flatMapMaybe { list -> list.firstOrNull().toMaybe() }
                else Maybe.empty()
            }
            .scheduleIoToUi(threadScheduler)

    /*
        Проверяем, что ни один из статусов повышения не установлен
     */
    private fun ClientInfo.hasNoPromotedStatuses() =
        listOf(
            promotedToPremiumStatus,
            promotedToLightPremiumStatus,
            promotedToPlusStatus,
            hasPendingPlusStatusOnboarding,
            promotedToPremiumUpStatus
        ).none { it == true }
}
