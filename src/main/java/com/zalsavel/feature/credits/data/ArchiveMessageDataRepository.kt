/*
 * Reads and saves hide messages for an account through CreditsApi. There are three message types:
 * the archive info type, and a closed-credit or closed-mortgage type picked by a mortgage flag.
 * Each public method passes the account number and a type string to one of two private helpers.
 * Those helpers convert the API result into a Single or a Completable.
 */
package com.zalsavel.feature.credits.data

import com.zalsavel.feature.credits.data.entity.Message
import com.zalsavel.feature.credits.data.entity.MessageRequest
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.ArchiveMessageRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ArchiveMessageDataRepository @Inject constructor(
        private val creditsApi: CreditsApi
) : ArchiveMessageRepository {

    /**
     * Each value string is sent to the API as the message type and matches its constant's name.
     */
    private enum class MessageType(val value: String) {
        INFO_ARCHIVE("INFO_ARCHIVE"),
        CLOSED_CREDIT("CLOSED_CREDIT"),
        CLOSED_MORTGAGE("CLOSED_MORTGAGE")
    }

    /**
     * Both the archive and hide getters read through this helper, so only the type string differs
     * between them.
     */
    private fun fetchHideMessage(accNum: String?, messageType: String): Single<Message> {
        return creditsApi.getHideMessage(accNum, messageType).convert()
    }

    private fun postHideMessage(accNum: String?, messageType: String): Completable {
        return creditsApi.saveHideMessage(MessageRequest(accNum, messageType)).convertOperationResult()
    }

    override fun getArchiveMessage(accNum: String?): Single<Message> {
        return fetchHideMessage(accNum, MessageType.INFO_ARCHIVE.value)
    }

    /**
     * For example, isMortgage true requests CLOSED_MORTGAGE and false requests CLOSED_CREDIT;
     * unlike the other methods, accNum must be non-null here.
     */
    override fun getHideMessage(accNum: String, isMortgage: Boolean): Single<Message> {
        return if (isMortgage) fetchHideMessage(accNum, MessageType.CLOSED_MORTGAGE.value)
        else fetchHideMessage(accNum, MessageType.CLOSED_CREDIT.value)
    }

    override fun saveArchiveMessage(accNum: String?): Completable {
        return postHideMessage(accNum, MessageType.INFO_ARCHIVE.value)
    }

    /**
     * Uses the same mortgage switch as getHideMessage, so a save and a later read for the same
     * flag use the same type.
     */
    override fun saveHideMessage(accNum: String?, isMortgage: Boolean): Completable {
        return if (isMortgage) postHideMessage(accNum, MessageType.CLOSED_MORTGAGE.value)
        else postHideMessage(accNum, MessageType.CLOSED_CREDIT.value)
    }

}
