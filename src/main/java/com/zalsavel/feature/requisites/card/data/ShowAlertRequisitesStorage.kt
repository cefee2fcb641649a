/*
 * Contract for storing, per card id, whether requisites are shown.
 */
package com.zalsavel.feature.requisites.card.data

interface ShowAlertRequisitesStorage {

    fun hideRequisites(cardId: String)
    fun isShowRequisites(cardId: String): Boolean
}
