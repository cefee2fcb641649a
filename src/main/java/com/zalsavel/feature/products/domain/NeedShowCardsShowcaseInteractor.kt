/*
 * Decides whether to show the cards showcase: only to clients with SIMPLIFIED identification whose
 * showcase flag is not yet set.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.clientinfo.IdentificationType
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class NeedShowCardsShowcaseInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val productsStorage: ProductsStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Boolean> {
        // The stored flag is read when client info arrives, not when invoke is called. Errors from
        // getClientInfo reach the subscriber unchanged. SetCardsShowcaseWasShownInteractor writes
        // the same flag.
        val single = registrationFeature.getClientInfo()
            .map { client ->
                client.identificationType == IdentificationType.SIMPLIFIED &&
                    !productsStorage.cardsShowcaseWasShown
            }

        return single.scheduleIoToUi(threadScheduler)
    }
}
