/*
 * Checks choosing a recipient from the device contacts through the contacts view models and a
 * content provider registered under the contacts authority. Both tests feed ContactsDataRepository
 * with this provider through GetContactsInteractor, with SameThread passed in, and read state from
 * liveState after attaching a forever observer. The first test follows loading, grouping, search
 * and selection into SelectedContactInMemoryStorage, counting navigator pops. The second grants
 * READ_CONTACTS and checks that typed text survives a permission re-check that reloads contacts.
 */
package com.zalsavel.feature.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract
import android.Manifest
import android.app.Activity
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.feature.contacts.domain.GetContactsInteractor
import com.zalsavel.feature.contacts.domain.IsContactsPermissionGrantedInteractor
import com.zalsavel.feature.contacts.phoneinput.presentation.ContactsPhoneInputFragmentArgs
import com.zalsavel.feature.contacts.phoneinput.presentation.ContactsPhoneInputViewModel
import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import org.robolectric.Shadows.shadowOf
import com.zalsavel.feature.contacts.domain.SelectContactInteractor
import com.zalsavel.feature.contacts.presentation.ContactsViewModel
import com.zalsavel.feature.contacts.LocalContactsNavigator
import androidx.navigation.NavController
import com.zalsavel.feature.data.repository.contacts.ContactsDataRepository
import com.zalsavel.feature.data.storage.contacts.SelectedContactInMemoryStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.SameThread

/** Picking the recipient from the phone's contacts: one entry a number, grouped, searched, chosen. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    /** The device's contacts provider: three people, one with two numbers and one with none. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * The cursor uses the caller's projection, and each row must have exactly as many values
         * as that projection has columns, or MatrixCursor.addRow throws. Values are matched to
         * columns by position.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // Number queries get the phone rows. Any other URI gets the contact rows. Contact
                // 3 has no phone row, so it never becomes an entry.
                if (uri == Phone.CONTENT_URI) {
                    addRow(arrayOf(1L, "8 (912) 345-67-89"))
                    addRow(arrayOf(1L, "+7 903 000-11-22"))
                    addRow(arrayOf(2L, "79160001122"))
                } else {
                    addRow(arrayOf(1L, "", "Anna", null))
                    addRow(arrayOf(2L, "", "Boris", null))
                    addRow(arrayOf(3L, "", "Dan", null))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val now = SameThread

    @Test
    fun `each number of a contact is an entry, searched by name, and the choice is stored`() {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver
        val selected = SelectedContactInMemoryStorage()
        // The observer is subscribed before the choice so that it records the stored contact.
        val chosen = selected.getLive().test()
        // pops counts the calls to the navigator's lambda.
        var pops = 0
        val viewModel = ContactsViewModel(
            GetContactsInteractor(now, ContactsDataRepository(resolver, selected)),
            // The screen leaves through the NavController, taken only when it pops.
            LocalContactsNavigator { pops++; NavController(context) },
            SelectContactInteractor(selected),
        )
        // Each call attaches another forever observer so the LiveData is active, then reads its
        // current value. `!!` fails if no state has been emitted.
        val state = { viewModel.liveState.also { it.observeForever {} }.value!! }

        // Numbers come out as eleven digits starting with 7: "8 (912) 345-67-89" becomes
        // "79123456789", and "+7 903 000-11-22" becomes "79030001122". The first contact yields
        // two entries.
        assertEquals(
            listOf("Anna" to "79123456789", "Anna" to "79030001122", "Boris" to "79160001122"),
            state().contacts.map { it.fullName to it.phoneNumber },
        )
        // Entries are grouped under the first letter of the name, once per letter.
        assertEquals(listOf("A", "B"), state().displayedContacts.groups.map { it.key })

        // The search text is lower case but still matches the capitalized name.
        viewModel.onSearchChanged("bor")
        val boris = state().displayedContacts.contacts.single()
        assertEquals("Boris", boris.fullName)

        viewModel.contactSelected(boris)
        // The stored number is formatted from "79160001122" into "+7 (916) 000 11 22".
        assertEquals("+7 (916) 000 11 22", chosen.values().single().phoneNumber)
        // One selection leaves the screen exactly once.
        assertEquals(1, pops)
    }

    @Test
    fun `a name typed on the number screen stays when the screen comes back and reads the contacts again`() {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        ToggleRouter.init(LocalFlipperConfig())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With the permission granted, IsContactsPermissionGrantedInteractor lets the view model
        // read the contacts.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        val selected = SelectedContactInMemoryStorage()
        val viewModel = ContactsPhoneInputViewModel(
            ContactsPhoneInputFragmentArgs(null, null),
            GetContactsInteractor(now, ContactsDataRepository(activity.contentResolver, selected)),
            IsContactsPermissionGrantedInteractor(activity),
            LocalContactsNavigator { NavController(activity) },
            SelectContactInteractor(selected),
            MockResourceReader(),
        )
        val state = { viewModel.liveState.also { it.observeForever {} }.value!! }

        viewModel.phoneOrNameChanged("bor")
        // onResume checks the permission again, and the contacts are read anew
        viewModel.checkContactsPermissionRequested()

        assertEquals("bor", state().phoneInputState.text)
        // After the reload, the kept text "bor" still filters the list down to the one matching
        // contact.
        assertEquals(listOf("Boris"), state().displayedContacts.map { it.fullName })
    }
}
