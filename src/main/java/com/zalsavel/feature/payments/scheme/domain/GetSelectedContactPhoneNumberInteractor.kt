/*
 * Reads the phone number of the contact behind the given content Uri from the contacts repository
 * and wraps the result in an LcenState stream. The conversion happens before scheduling, so
 * callers receive states rather than a bare value.
 */
package com.zalsavel.feature.payments.scheme.domain

import android.net.Uri
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedContactPhoneNumberInteractor @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(contactUri: Uri): Observable<LcenState<String>> {
        return contactsRepository.getContactPhone(contactUri)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
