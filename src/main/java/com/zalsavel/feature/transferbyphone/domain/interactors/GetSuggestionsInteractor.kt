/*
 * Builds the recipient suggestions for a phone transfer, naming each one after a matching phone
 * contact where possible. Suggestions and contacts are zipped into a pair, and contacts are read
 * only when READ_CONTACTS is granted. Each suggestion's name is then replaced by the first contact
 * whose number matches its value.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.isEqualToOtherPhone
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetSuggestionsInteractor @Inject constructor(
    private val repository: TransferByPhoneRepository,
    private val contactsRepository: ContactsRepository,
    private val activity: Activity,
    private val scheduler: ThreadScheduler,
) {

    /**
     * The suggestions source is deferred, so its feature flag check runs on subscription, and only
     * its errors are turned into an empty list.
     */
    operator fun invoke(): Single<List<Suggestion>> =
        Single.zip(
            Single.defer { suggestionsSource() }
                .onErrorReturnItem(listOf()),
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                contactsRepository.getAllContacts()
            } else {
                Single.just(listOf())
            },
            zipToPair(),
        )
            .map { (suggestions, contacts) ->
                // Replace the suggestion name with the matching contact's full name, if any
                suggestions.map { suggestion ->
                    suggestion.copy(
                        name = contacts.firstOrNull {
                            // When several contacts share a number, the first one in the contact
                            // list supplies the name.
                            isSamePhone(it.phoneNumber, suggestion.value)
                        }?.fullName ?: suggestion.name,
                    )
                }
            }
            .scheduleIoToUi(scheduler)

    private fun suggestionsSource() =
        if (flipperPointIsEnabled(Features.byPhoneSuggestionsFeature)) {
            repository.getSuggestions()
        } else {
            Single.just(listOf())
        }

    /**
     * True when the contact number equals the suggestion value either as given or after
     * addForeignLeadingSymbol is applied to that value.
     */
    private fun isSamePhone(from: String, to: String) =
        from.isEqualToOtherPhone(to) || from.isEqualToOtherPhone(to.addForeignLeadingSymbol())
}
