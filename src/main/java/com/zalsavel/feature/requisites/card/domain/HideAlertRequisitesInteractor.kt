/*
 * Marks the requisites alert as hidden for one card in the alert storage.
 */
package com.zalsavel.feature.requisites.card.domain

import com.zalsavel.feature.requisites.card.data.ShowAlertRequisitesStorage
import javax.inject.Inject

class HideAlertRequisitesInteractor @Inject constructor(
    private val storage: ShowAlertRequisitesStorage
) {

    operator fun invoke(cardId: String) {
        storage.hideRequisites(cardId)
    }
}
