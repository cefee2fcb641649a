/*
 * Reads the phone number of the contact at the given Uri from the contacts repository. It reports
 * the number as a load-state stream of String, scheduled from io to ui, so a failed read arrives
 * as a state rather than only as a raw stream error.
 */
package com.zalsavel.feature.templates.create.domain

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
