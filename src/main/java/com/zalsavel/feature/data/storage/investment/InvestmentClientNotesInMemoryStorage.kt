/*
 * Keeps the latest investment client notes for the session in one behavior subject, which serves
 * both a synchronous snapshot and a change stream.
 */
package com.zalsavel.feature.data.storage.investment

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class InvestmentClientNotesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : InvestmentClientNotesStorage {

    private val notesSubject: BehaviorSubject<InvestmentClientNotes> by memory.behaviorSubject()

    /**
     * Returns the subject's current value, or null while it holds none.
     */
    override fun getClientNotes(): InvestmentClientNotes? {
        return notesSubject.value
    }

    override fun updateClientNotes(notes: InvestmentClientNotes) {
        notesSubject.onNext(notes)
    }

    /**
     * Subscribers receive the current notes immediately if present, then every later update.
     */
    override fun clientNotesChanges(): Observable<InvestmentClientNotes> {
        return notesSubject
    }


}
