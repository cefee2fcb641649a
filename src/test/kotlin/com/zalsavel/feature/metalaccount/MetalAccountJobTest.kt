/*
 * Checks two parts of metal account display directly, without screens. The first is the amount
 * text that toAmountText builds from an account fetched through the accounts repository. The
 * second is the product header view rendered from a view state. The repository reads from the
 * local server through a signed-in Api and works with InMemorySessionDataStorage, a single object
 * shared across tests, which stop() clears along with stopping the server. PreferenceFactory is
 * set up in init because the money format reads the client's settings.
 */
package com.zalsavel.feature.metalaccount

import android.view.ContextThemeWrapper
import android.view.View
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.metalaccount.data.MetalAccountDataRepository
import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi
import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor
import com.zalsavel.feature.metalaccount.domain.GetNewMetalAccountInteractor
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator
import com.zalsavel.feature.metalaccount.presentation.MetalAccountFragmentArgs
import com.zalsavel.feature.metalaccount.presentation.MetalAccountViewModel
import com.zalsavel.feature.metalaccount.presentation.toAmountText
import com.zalsavel.feature.metalaccounts.data.MetalAccountsDataRepository
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import java.lang.reflect.Proxy
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.uicomponent.R as UiR
import com.zalsavel.uicomponent.databinding.ViewProductHeaderBinding
import com.zalsavel.uicomponent.feature.products.ProductHeaderView
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presentation.entity.MetalActionType
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The metal account: its value hidden behind the privacy mask. */
@RunWith(RobolectricTestRunner::class)
class MetalAccountJobTest {

    private val server = BankApiServer.start()
    private val api = server.signedIn(Api::class.java)
    private val storage = MetalAccountsInMemoryStorage(SessionMemory())
    private val strings = MockResourceReader(emptyMap())
    /**
     * Uses the shared InMemorySessionDataStorage object itself, not a new instance, which is why
     * stop() clears it.
     */
    private val accounts = AccountsDataRepository(InMemorySessionDataStorage, api, SameThread)
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalMetalAccountNavigator::class.java)) { _, _, _ -> null }
        as LocalMetalAccountNavigator

    init {
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // The session storage outlives the test instance, so it is emptied here before the next
        // test runs.
        InMemorySessionDataStorage.clear()
        server.stop()
    }

    @Test
    fun `a hidden amount shows the privacy mask with the ruble sign in place of the value`() {
        // blockingGet waits for the request and throws if the server's call fails.
        val account = accounts.getMetalAccountFromNetwork("20309A98000000000007").blockingGet()
        // Only the mask string is mapped. Its %1$s placeholder takes the currency sign, so a
        // hidden amount reads as the mask followed by the ruble sign.
        val masked = MockResourceReader(mapOf(R.string.product_details_amount_privacy_mask to "*** %1\$s"))

        // Only the digits are compared, so the grouping spaces of the money format don't matter.
        // The full text is the failure message.
        assertTrue(account.toAmountText(masked).toString(), account.toAmountText(masked).filter { it.isDigit() }.startsWith("78750"))
        // The cast is needed because withPrivacy's result is not declared as MetalAccount. With
        // the value hidden, the expected text is just the mask with the ruble sign in place of the
        // value.
        assertEquals("*** ₽", (account.withPrivacy(false, false) as MetalAccount).toAmountText(masked).toString())
    }

    @Test
    fun `a hidden metal account with an empty subtitle shows its header with the subtitle hidden`() {
        // Wrapped in the light app theme so the view inflates with that theme's attributes.
        val header = ProductHeaderView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), UiR.style.AppTheme_Light))
        header.renderViewState(
            ProductHeaderViewState(
                title = "Золото", subtitle = "", balance = null, style = ProductHeaderViewState.Style(UiR.color.black, UiR.color.black, null),
                isAmountVisible = false, isHidden = false, productsType = ProductType.METALACCOUNT
            )
        )

        // bind looks up the header's already inflated children. With an empty subtitle, the
        // subtitle must be GONE, not merely blank.
        assertEquals(View.GONE, ViewProductHeaderBinding.bind(header).textSubtitle.visibility)
    }
}
