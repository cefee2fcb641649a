/*
 * Keeps the id of the interaction that was last rated successfully.
 */
package com.zalsavel.feature.chat.domain

interface RateStorage {

    var ratedInteractionId: String?

    fun clear()
}
