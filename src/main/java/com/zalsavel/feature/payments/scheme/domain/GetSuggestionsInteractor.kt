/*
 * Fetches payment suggestions for a service and replaces each suggestion's name with the full name
 * of a phone contact whose number matches the suggestion value. Suggestions depend on a feature
 * toggle and fall back to an empty list on any error. Contacts are read only when READ_CONTACTS is
 * granted. Both Singles are zipped, and a suggestion without a matching contact keeps its own
 * name.
 */
package com.zalsavel.feature.payments.scheme.domain

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zalsavel.domain.entity.Contact
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.phone.isEqualToOtherPhone
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetSuggestionsInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val contactsRepository: ContactsRepository,
    private val activity: Activity,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(serviceId: String): Single<List<Suggestion>> {
        // defer moves the toggle check and repository call to subscription time. onErrorReturnItem
        // makes a failing suggestion request yield no suggestions instead of failing the zip.
        val suggestionsSource = Single
            .defer { fetchSuggestions(serviceId) }
            .onErrorReturnItem(emptyList())

        // The permission is checked when invoke is called, not at subscription. An error while
        // reading contacts is not caught and fails the whole result.
        val allContacts = if (
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            contactsRepository.getAllContacts()
        } else {
            Single.just(emptyList<Contact>())
        }

        return Single
            .zip(suggestionsSource, allContacts, zipToPair())
            .map { (suggestions, contacts) ->
                suggestions.map { suggestion ->
                    val contact = contacts.find { contact ->
                        contact.phoneNumber.isSamePhone(suggestion.value)
                    }
                    suggestion.copy(
                        name = contact?.fullName ?: suggestion.name
                    )
                }
            }
            .scheduleIoToUi(scheduler)
    }

    private fun fetchSuggestions(serviceId: String): Single<List<Suggestion>> =
        if (flipperPointIsEnabled(Features.paymentSuggestionsFeature)) {
            paymentSchemeRepository.getSuggestions(serviceId)
        } else {
            Single.just(emptyList())
        }

    /**
     * A number matches either against the suggestion value as given or against it after
     * addForeignLeadingSymbol. This lets a value stored without that leading symbol still match a
     * contact.
     */
    private fun String.isSamePhone(other: String): Boolean {
        return isEqualToOtherPhone(other) || isEqualToOtherPhone(other.addForeignLeadingSymbol())
    }
}
