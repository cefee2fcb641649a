/*
 * Reads the phone number of a contact identified by an Android content Uri via ContactsRepository
 * and returns it as a String inside LcenState events.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import android.net.Uri

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetContactPhoneNumberInteractor @Inject constructor(
        private val contactsRepository: ContactsRepository,
        private val threadScheduler: ThreadScheduler
) {
    /**
     * The Uri is passed through unchanged, so the contact lookup happens in the repository; the
     * result is scheduled through the ThreadScheduler.
     */
    operator fun invoke(contactUri: Uri): Observable<LcenState<String>> =
        contactsRepository.getContactPhone(contactUri)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
