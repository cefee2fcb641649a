/*
 * Reports from the alert storage whether the requisites alert should show for a card.
 */
package com.zalsavel.feature.requisites.card.domain

import com.zalsavel.feature.requisites.card.data.ShowAlertRequisitesStorage
import javax.inject.Inject

class IsShowAlertRequisitesInteractor @Inject constructor(
    private val storage: ShowAlertRequisitesStorage
) {

    operator fun invoke(cardId: String): Boolean {
        return storage.isShowRequisites(cardId)
    }
}
