/*
 * Declares a store of investment client notes with a nullable snapshot, a replacing update and a
 * change stream.
 */
package com.zalsavel.feature.data.storage.investment

import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import io.reactivex.Observable

interface InvestmentClientNotesStorage {
    fun getClientNotes(): InvestmentClientNotes?
    fun updateClientNotes(notes: InvestmentClientNotes)
    fun clientNotesChanges(): Observable<InvestmentClientNotes>
}
