/*
 * Remembers, in session memory, the interaction id with the latest start time seen from either
 * full interaction entities or id notices. Both entry points feed saveInteractionId, which also
 * stores the date used for later comparisons.
 */
package com.zalsavel.feature.chat.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.chat.data.network.model.InteractionIdNotice
import com.zalsavel.feature.chat.data.network.model.InteractionNetworkEntity
import javax.inject.Inject
import timber.log.Timber

class InteractionIdStorage @Inject constructor(sessionMemory: SessionMemory) {

    private var chatInteractionId: String? by sessionMemory.nullable()

    private var chatInteractionDate by sessionMemory.nullable<Long>()

    internal val interactionId: String?
        get() = chatInteractionId

    // The delegated property above already takes this JVM name for its setter.
    @JvmName("storeChatInteractionId")
    private fun setChatInteractionId(interactionId: String?) {
        this.chatInteractionId = interactionId
    }

    @JvmName("storeChatInteractionDate")
    private fun setChatInteractionDate(date: Long?) {
        this.chatInteractionDate = date
    }

    fun handleInteraction(interaction: InteractionNetworkEntity) {
        saveInteractionId(interaction.attributes?.startDate, interaction.id)
    }

    fun handleInteractionIdNotice(notice: InteractionIdNotice) {
        saveInteractionId(notice.time.time, notice.interactionId)
    }

    /**
     * A null date stores nothing, even with an id. Otherwise the id is kept only if no date is
     * stored or the new one is strictly later: with 100 stored, 100 is ignored and 150 replaces
     * it. A newer date with a null id overwrites the id with null.
     */
    private fun saveInteractionId(date: Long?, interactionId: String?) {
        val currenInteractionDate = chatInteractionDate
        date?.let {
            // save only if the new date is later than the stored one
            if (currenInteractionDate == null || currenInteractionDate < it) {
                setChatInteractionId(interactionId)
                setChatInteractionDate(it)
                Timber.i("Interaction id saved: $interactionId")
            }
        }
    }
}
