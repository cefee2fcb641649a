/*
 * Keeps the contacts screen state in one MutableLiveData and changes it only through immutable
 * copies. At init the view model subscribes to the contacts source; each emission replaces the
 * full list and reapplies any active search. A search stores its text, then filters the full list
 * into grouped displayedContacts. Choosing a contact hands its domain form to the selection
 * interactor before leaving the screen.
 */
package com.zalsavel.feature.contacts.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.contacts.LocalContactsNavigator
import com.zalsavel.feature.contacts.domain.GetContactsInteractor
import com.zalsavel.feature.contacts.domain.SelectContactInteractor
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.feature.contacts.presentation.entity.groupContactsByFirstCharacter
import com.zalsavel.feature.contacts.presentation.entity.toDomainEntity
import com.zalsavel.feature.contacts.presentation.entity.toUiEntity
import javax.inject.Inject

class ContactsViewModel @Inject constructor(
    getContacts: GetContactsInteractor,
    private val navigator: LocalContactsNavigator,
    private val selectContact: SelectContactInteractor
) :
    BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes go through stateLiveData, so every assignment publishes a new state.
     */
    private var state: ContactsViewState by stateLiveData.delegate()

    /**
     * Runs after the property initializers above, so state already exists when results arrive;
     * errors are sent to eventsQueue as messages.
     */
    init {
        autoDispose(
            getContacts().subscribeWithErrorMessage(eventsQueue) { contactsList ->
                updateContacts(
                    contactsList
                )
            }
        )
    }

    private fun createInitialState(): ContactsViewState {
        return ContactsViewState(
            emptyList(),
            emptyList<ContactUiEntity>().groupContactsByFirstCharacter(),
            showModalProgress = false,
            searchString = null
        )
    }

    private fun updateContacts(contacts: List<Contact>) {
        val uiContacts = contacts.map { it.toUiEntity() }
        state =
            state.copy(
                contacts = uiContacts,
                displayedContacts = uiContacts.groupContactsByFirstCharacter()
            )
        // Example: with search "an" active, a new list is first shown in full, then narrowed to
        // names containing "an"; null means no search has happened yet.
        state.searchString?.let { filterContacts(it) }
    }

    fun contactSelected(contact: ContactUiEntity) {
        selectContact(contact.toDomainEntity())
        navigator.pop()
    }

    /**
     * Each read builds a new mapped, distinct chain over stateLiveData.
     */
    val liveState: LiveData<ContactsViewState>
        get() = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun onSearchChanged(searchString: String) {
        state = state.copy(searchString = searchString)
        filterContacts(searchString)
    }

    private fun filterContacts(searchString: String) {
        // Filters the full contacts list, never displayedContacts, so a shorter query widens the
        // result again; an empty string matches everyone.
        state.run {
            val filteredList =
                contacts.filter { contact ->
                    contact.fullName.contains(
                        searchString,
                        ignoreCase = true
                    )
                }.toList()
            // Example: "Anna Lee" and "Bob" with search "LE" leave only "Anna Lee", grouped under
            // its first character.
            state = copy(displayedContacts = filteredList.groupContactsByFirstCharacter())
        }
    }
}
