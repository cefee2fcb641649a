/*
 * Holds the state of a screen where the user types a phone number or a contact name and picks a
 * contact. Each change replaces the state with a copy through setState, and the UI observes it
 * through liveState. Input starting with a digit or '+' is normalized and filters contacts by
 * phone, and it can auto-select a contact once the number is complete; any other input filters by
 * name. Contacts load only when the permission is granted, at init or through
 * checkContactsPermissionRequested, and updateContacts reruns the current filter. Selecting a
 * contact passes it to SelectContactInteractor and pops navigation.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.contacts.LocalContactsNavigator
import com.zalsavel.feature.contacts.R
import com.zalsavel.feature.contacts.domain.GetContactsInteractor
import com.zalsavel.feature.contacts.domain.IsContactsPermissionGrantedInteractor
import com.zalsavel.feature.contacts.domain.SelectContactInteractor
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.feature.contacts.presentation.entity.toDomainEntity
import com.zalsavel.feature.contacts.presentation.entity.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.phone.extractPhoneDigits
import com.zalsavel.library.phone.extractPhoneDigitsWithoutLeadingSymbol
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class ContactsPhoneInputViewModel @Inject constructor(
    private val args: ContactsPhoneInputFragmentArgs,
    private val getContacts: GetContactsInteractor,
    private val isContactsPermissionGranted: IsContactsPermissionGrantedInteractor,
    private val navigator: LocalContactsNavigator,
    private val selectContact: SelectContactInteractor,
    private val resourceReader: ResourceReader,
) : BaseViewModel() {

    /**
     * Seeded with createInitialState before init runs, so state is readable when init calls
     * checkContactsPermissionRequested; this initializer must stay above the init block.
     */
    private val mutableState = MutableLiveData(createInitialState())

    /**
     * state is backed by a delegate built from mutableState, and setState writes through it.
     */
    private val stateDelegate = mutableState.delegate()
    private var state: ContactsPhoneInputViewState by stateDelegate

    init {
        checkContactsPermissionRequested()
    }

    /**
     * For example, "+7" or "9" takes the phone path and "Ann" takes the name path; an empty string
     * has no first character and also takes the name path.
     */
    fun phoneOrNameChanged(formattedPhoneOrName: String) {
        if (formattedPhoneOrName.firstOrNull()?.isDigit() == true || formattedPhoneOrName.firstOrNull() == '+') {
            onPhoneInputChanged(formattedPhoneOrName)
        } else {
            onNameInputChanged(formattedPhoneOrName)
        }
    }

    /**
     * Replaces both the full list and the displayed list with the mapped contacts, then reapplies
     * any filter for text typed before loading finished.
     */
    internal fun updateContacts(contacts: List<Contact>) {
        val contactsUiEntities = contacts.map(Contact::toUiEntity)
        setState(
            state.copy(
                contacts = contactsUiEntities,
                displayedContacts = contactsUiEntities
            )
        )

        if (state.phoneInputState.text.isNotEmpty()) {
            // Earlier filtering ran against an empty list, so the phone or name filter is rerun on
            // the loaded contacts. This can also trigger auto-selection.
            val text = state.phoneInputState.text
            if (text.firstOrNull()?.isDigit() == true || text.firstOrNull() == '+') {
                // The stored text is reduced with extractPhoneDigits before it re-enters the phone
                // path, which normalizes it again through formatPhoneInput.
                onPhoneInputChanged(text.extractPhoneDigits())
            } else {
                onNameInputChanged(text)
            }
        }
    }

    private fun onPhoneInputChanged(formattedPhone: String) {
        // The old value is kept before it is overwritten so that auto-selection below can tell
        // whether the input actually changed.
        val previousPhone = state.previousPhone
        val formattedPhoneInput = formatPhoneInput(previousPhone, formattedPhone)
        setState(
            state.copy(
                previousPhone = formattedPhoneInput
            )
        )
        // An empty result falls back to name mode, which restores the keyboard and mask for the
        // permission state and shows every contact, because an empty name matches all of them.
        if (formattedPhoneInput.isEmpty()) {
            onNameInputChanged(formattedPhoneInput)
            return
        }

        val properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Phone(),
        )

        setState(
            state.copy(
                phoneInputState = state.phoneInputState.copy(
                    text = formattedPhoneInput,
                    options = TextInputOptions(
                        custom = if (formattedPhoneInput.isNotEmpty() &&
                            flipperPointIsEnabled(Features.contactPhoneInputClearButtonFeature)
                        ) {
                            // The clear icon appears only for non-empty text when the clear-button
                            // feature point is enabled.
                            TextInputOptions.Custom(iconRes = R.drawable.icon_cross_in_circle_filled)
                        } else {
                            null
                        }
                    ),
                    properties = properties
                )
            )
        )
        filterContactsByPhone(formattedPhoneInput)
        // Auto-selection fires only when the formatted value differs from the one stored before
        // this call and satisfyPhoneFormat accepts it.
        if (previousPhone != formattedPhoneInput && formattedPhoneInput.satisfyPhoneFormat()) {
            // Both sides are compared as normalized digits; if no contact matches, a placeholder
            // with id -1 that wraps the typed text is selected instead.
            val selectedContact = state.contacts
                .firstOrNull { it.phoneNumber.formatPhone().extractPhoneDigitsWithoutLeadingSymbol() == state.phoneInputState.extractedText }
                ?: ContactUiEntity(
                    -1L,
                    null,
                    "",
                    state.phoneInputState.text
                )
            contactSelected(selectedContact)
        }
    }

    /**
     * Example: with previousPhone blank, "8" or "+" becomes "+7 ("; any other input, or any input
     * once previousPhone is set, is passed through extractPhoneDigitsWithoutLeadingSymbol.
     */
    private fun formatPhoneInput(previousPhone: String, newText: String): String {
        return if (previousPhone.isBlank() && (newText == "8" || newText == "+")) {
            "+7 ("
        } else {
            newText.extractPhoneDigitsWithoutLeadingSymbol()
        }
    }

    private fun onNameInputChanged(formattedPhone: String) {
        // With the permission, the field accepts any text for name search; without it, it offers a
        // digits keyboard with a phone mask.
        val keyboard = if (state.hasContactsPermission) TextInputKeyboard.All() else TextInputKeyboard.Digits()
        val mask = if (state.hasContactsPermission) null else TextInputMask.Phone()
        val properties = TextInputProperties(
            keyboard = keyboard,
            mask = mask
        )
        setState(
            state.copy(
                phoneInputState = state.phoneInputState.copy(
                    text = formattedPhone,
                    options = TextInputOptions(
                        custom = if (formattedPhone.isNotEmpty() &&
                            flipperPointIsEnabled(Features.contactPhoneInputClearButtonFeature)
                        ) {
                            TextInputOptions.Custom(iconRes = R.drawable.icon_cross_in_circle_filled)
                        } else {
                            null
                        }
                    ),
                    properties = properties
                )
            )
        )

        filterContactsByName(formattedPhone)
    }

    /**
     * Case-insensitive substring match on fullName; an empty query keeps every contact.
     */
    private fun filterContactsByName(formattedName: String) {
        setState(
            state.copy(
                displayedContacts = state.contacts.filter {
                    it.fullName.contains(formattedName, ignoreCase = true)
                }
            )
        )
    }

    /**
     * Keeps contacts whose phoneNumber contains the query's extracted digits as a substring.
     */
    private fun filterContactsByPhone(formattedPhone: String) {
        setState(
            state.copy(
                displayedContacts = state.contacts.filter {
                    it.phoneNumber.contains(
                        other = formattedPhone.extractPhoneDigits(),
                        ignoreCase = true
                    )
                }
            )
        )
    }

    private fun createInitialState(): ContactsPhoneInputViewState {
        // A missing phoneNumber argument becomes an empty string, which gives empty text and no
        // clear icon.
        val formattedPhone = (args.phoneNumber ?: "").extractPhoneDigitsWithoutLeadingSymbol()
        val hasContactsPermission = isContactsPermissionGranted()

        return ContactsPhoneInputViewState(
            contacts = emptyList(),
            displayedContacts = emptyList(),
            previousPhone = formattedPhone,
            phoneInputState = TextInputViewState(
                title = resourceReader.getString(R.string.phone_number_input_title),
                text = formattedPhone,
                options = TextInputOptions(
                    custom = if (formattedPhone.isNotEmpty() &&
                        flipperPointIsEnabled(Features.contactPhoneInputClearButtonFeature)
                    ) {
                        TextInputOptions.Custom(iconRes = R.drawable.icon_cross_in_circle_filled)
                    } else {
                        null
                    }
                ),
                properties = TextInputProperties(
                    keyboard = if (hasContactsPermission) TextInputKeyboard.All() else TextInputKeyboard.Digits(),
                    mask = if (formattedPhone.isEmpty() && hasContactsPermission) null else TextInputMask.Phone()
                )
            ),
            false,
            null,
            hasContactsPermission = hasContactsPermission
        )
    }

    fun getContactsRequested() {
        // Errors are reported through eventsQueue, results go to updateContacts, and the
        // subscription is registered with autoDispose.
        getContacts().subscribeWithErrorMessage(eventsQueue, ::updateContacts)
            .autoDispose()
    }

    fun clearPhoneOrNameFieldRequested() {
        // previousPhone is reset here. A following "8" is therefore expanded to the prefix.
        val properties = TextInputProperties(
            keyboard = if (state.hasContactsPermission) TextInputKeyboard.All() else TextInputKeyboard.Digits(),
            mask = if (state.hasContactsPermission) null else TextInputMask.Phone()
        )
        // Clearing shows the full contact list again and removes the clear icon by using default
        // options.
        setState(
            state.copy(
                previousPhone = "",
                phoneInputState = state.phoneInputState.copy(
                    text = "",
                    options = TextInputOptions(),
                    properties = properties
                ),
                displayedContacts = state.contacts
            )
        )
    }

    /**
     * Each read maps mutableState, and distinctUntilChanged drops values equal to the last one
     * emitted.
     */
    val liveState: LiveData<ContactsPhoneInputViewState>
        get() = mutableState.map { it }.distinctUntilChanged()

    /**
     * Also called by auto-selection in onPhoneInputChanged. The contact is converted back to a
     * domain entity for SelectContactInteractor before the screen is popped.
     */
    fun contactSelected(contact: ContactUiEntity) {
        selectContact(contact.toDomainEntity())
        navigator.pop()
    }

    /**
     * Re-reads the permission on every call, so calling it after a grant updates
     * hasContactsPermission and starts loading contacts; while the permission is denied, it only
     * stores false.
     */
    fun checkContactsPermissionRequested() = setState(
        state.copy(hasContactsPermission = isContactsPermissionGranted())
    ).also {
        if (state.hasContactsPermission) {
            getContactsRequested()
        }
    }

    fun navigateBackRequested() = navigator.pop()

    /**
     * The JVM name keeps this method from clashing with the setter generated for the delegated
     * state property.
     */
    @JvmName("applyState")
    private fun setState(state: ContactsPhoneInputViewState) {
        this.state = state
    }
}
