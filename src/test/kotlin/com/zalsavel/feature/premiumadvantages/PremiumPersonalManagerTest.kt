/*
 * Builds the personal manager's view model over a repository that reads the test's bank server,
 * then checks the list of UI entities in its state and what each contact does when requested. A
 * recording navigator turns every navigation call into a string in `opened`, so the calls can be
 * compared whole and in order. The map feature is switched on in ToggleRouter before the view
 * model is created, and an empty observer makes the view state's LiveData active before its value
 * is read.
 */
package com.zalsavel.feature.premiumadvantages

import com.redmadrobot.flipper.ToggleRouter
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.flipper.FakeFlipperConfig
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.data.AdvantagesDataRepository
import com.zalsavel.feature.premiumadvantages.data.AdvantagesInMemoryStorage
import com.zalsavel.feature.premiumadvantages.data.network.PremiumAdvantagesApi
import com.zalsavel.feature.premiumadvantages.domain.GetManagerInfoInteractor
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.HeaderUiEntity
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.LocalPremiumPersonalManagerNavigator
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PersonalContacts
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerViewModel
import com.zalsavel.featuretoggle.Features
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The premium client's personal manager: who it is and how to reach them, the office to visit included. */
@RunWith(RobolectricTestRunner::class)
class PremiumPersonalManagerTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own server here and stops
     * it in stop().
     */
    private val server = BankApiServer.start()
    /**
     * Holds the navigator's calls in the order they came; the last assertion compares the whole
     * list, so any extra or missing call fails it.
     */
    private val opened = mutableListOf<String>()
    private val navigator = object : LocalPremiumPersonalManagerNavigator {
        override fun showCallDialog(phone: String) { opened += "call $phone" }
        override fun sendEmail(email: String) { opened += "mail $email" }
        override fun pushMapScreen(officeId: String) { opened += "office $officeId" }
        // Closing the screen is not recorded, so a call to popUp would not show in `opened`.
        override fun popUp() = Unit
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the screen lists the manager, the phone, the e-mail and the office, and each contact opens its way`() {
        // Set before the view model is built; with this flag on, the test expects the LOCATION
        // contact and its office call.
        ToggleRouter.init(FakeFlipperConfig(mapOf(Features.premiumPersonalManagerMapFeature to true)))
        val repository = AdvantagesDataRepository(server.signedIn(PremiumAdvantagesApi::class.java), AdvantagesInMemoryStorage(SessionMemory()))
        // The test reads the state on the very next lines, relying on SameThread to run the
        // interactor's work on this thread.
        val viewModel = PremiumPersonalManagerViewModel(navigator, MockResourceReader(), GetManagerInfoInteractor(repository, SameThread))
        viewModel.viewState.observeForever { }

        // The `!!` throws if the view model has put no state yet, failing the test there.
        val state = viewModel.viewState.value!!
        assertEquals(LcenState.Content(Unit), state.lcenState)
        assertEquals("Анна Соколова", (state.managerUiViews.first() as HeaderUiEntity).title)
        val contacts = state.managerUiViews.filterIsInstance<ContactUiEntity>()
        // Contacts are expected in exactly this order: phone, then mail, then location.
        assertEquals(listOf(PersonalContacts.PHONE, PersonalContacts.MAIL, PersonalContacts.LOCATION), contacts.map { it.type })
        assertEquals("+7 (495) 123 45 67", contacts[0].title)

        // Each contact is requested in list order, so `opened` gets its entries in the same order.
        contacts.forEach(viewModel::contactRequested)
        // The location contact is expected to push the map screen with office id "1".
        assertEquals(listOf("call +7 (495) 123 45 67", "mail manager@bank.example", "office 1"), opened)
    }
}
