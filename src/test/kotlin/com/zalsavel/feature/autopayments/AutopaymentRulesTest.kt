/*
 * Checks three presentation rules of the autopayment flow without starting the app: where closing
 * the success screen navigates, which hint an autopayment type gets, and how the provider form's
 * amount description follows the commission's state. Each test builds the object under test
 * directly, with navigator mocks or a MockResourceReader holding fixed strings, so results are
 * compared against those strings rather than real resources. The Robolectric runner supplies the
 * application context that the third test hands to the preferences.
 */
package com.zalsavel.feature.autopayments

import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.verify
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentType
import com.zalsavel.feature.autopayments.create.presentation.model.mapHintText
import com.zalsavel.feature.autopayments.success.LocalCreateAutopaymentSuccessNavigator
import com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragmentArgs
import com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessViewModel
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentViewState
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.mapSchemeData
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.uicomponent.input.AmountInputViewState.Description
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that the autopayment screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AutopaymentRulesTest {

    @Test
    fun `closing the success screen returns to where the flow began, a promo autopayment to the operation`() {
        // Two separate mocks let each verify below tell which navigator a close was routed to.
        val operation = mock<CreateAutopaymentNavigator>()
        val root = mock<RootNavigator>()
        // Builds a fresh view model on each call, so every close runs with its own promo flag and
        // back navigation, while both mocks keep collecting calls across the three closes.
        fun close(promo: Boolean, back: MoneyOperationResultBackNavigation) = CreateAutopaymentSuccessViewModel(
            LocalCreateAutopaymentSuccessNavigator(operation, root),
            CreateAutopaymentSuccessFragmentArgs("Готово", null, promo, back)
        ).closeRequested()

        // Without the promo flag the back navigation decides: PAYMENTS pops to the money
        // operations screen.
        close(false, MoneyOperationResultBackNavigation.PAYMENTS)
        verify(root).popToMoneyOperationsScreen()
        // Under the same rule, PRODUCTS pops to the products screen.
        close(false, MoneyOperationResultBackNavigation.PRODUCTS)
        verify(root).popToProductsScreen()
        // With the promo flag set, the close reaches the operation result screen through the
        // operation's navigator, even though PRODUCTS is still passed.
        close(true, MoneyOperationResultBackNavigation.PRODUCTS)
        verify(operation).popToOperationResultScreen()
    }

    @Test
    fun `the type hint is the bank's own for threshold and debt, the bundled text otherwise, none for an unknown type`() {
        // Only the three bundled hints are mapped, so a hint taken from resources comes back as
        // one of these words.
        val strings = MockResourceReader(
            mapOf(
                R.string.create_autopayment_repeat_hint to "repeat",
                R.string.create_autopayment_threshold_hint to "threshold",
                R.string.create_autopayment_debt_hint to "debt",
            )
        )
        // The second and third arguments are the texts sent for the threshold and debt types;
        // either may be null.
        fun hint(type: String, threshold: String?, debt: String?) = AutopaymentType(type).mapHintText(threshold, debt, strings)

        // A threshold autopayment that has its own text shows it as is, and the debt text is
        // ignored.
        assertEquals("Когда баланс ниже 100 ₽", hint("threshold", "Когда баланс ниже 100 ₽", "x"))
        // With no threshold text it falls back to the bundled threshold hint.
        assertEquals("threshold", hint("threshold", null, "x"))
        // The debt type falls back in the same way when its own text is null.
        assertEquals("debt", hint("debt", "x", null))
        // A repeat autopayment uses its bundled hint whatever texts are passed.
        assertEquals("repeat", hint("repeat", "x", "y"))
        // A type string the mapper doesn't know yields null, not an empty text or some default.
        assertNull(hint("other", "x", "y"))
    }

    @Test
    fun `the provider form's amount line follows the commission, and it can't go on before the scheme is there`() {
        // As the app's start makes them: the preferences that the amounts' format reads (cents shown or not).
        PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication())
        // The four texts the amount description can take; the value string's %s is filled with the
        // formatted commission.
        val strings = MockResourceReader(
            mapOf(
                R.string.create_provider_autopayment_commission_hint to "commission after the amount",
                R.string.commission_not_calculated_error to "not calculated",
                R.string.commission_free to "free",
                R.string.create_provider_autopayment_commission_value to "commission %s",
            )
        )
        val provider = ServiceProvider(id = "42", title = "Интернет", imageUrl = null, subscriptionAvailable = false)
        // Only the commission state varies between cases: the scheme state is content, yet
        // schemeContent is null, there are no payment sources, the picker is loading, and a single
        // payment is set for tomorrow.
        fun form(commission: LcenState<Money>) = CreateProviderAutopaymentViewState(
            showProgress = false, autopaymentName = "Интернет", schemeState = LcenState.Content(Unit),
            sourcePicker = ProductPickerViewState(ProductPickerViewState.Style.Loading), paymentSources = emptyList(),
            schemeContent = null, commissionState = commission, settings = RegularAutopaymentSettings.Single(LocalDate.now().plusDays(1)),
        ).mapSchemeData(strings, provider)

        // With no commission state, the line is the informational hint that the commission comes
        // after the amount.
        assertEquals(Description.Info("commission after the amount"), form(LcenState.None).amountDescription)
        // While the commission loads, the description is the bare loading variant with no text.
        assertEquals(Description.Loading, form(LcenState.Loading).amountDescription)
        // A failed calculation makes the line a warning, whatever exception it carries.
        assertEquals(Description.Warning("not calculated"), form(LcenState.Error(IllegalStateException())).amountDescription)
        // A zero commission reads as free rather than as a formatted zero.
        assertEquals(Description.Info("free"), form(LcenState.Content(Money(0L, Money.Currency.RUR))).amountDescription)
        val priced = form(LcenState.Content(Money(1_500L, Money.Currency.RUR)))
        // Only the word before the first space is compared, because the amount after it follows
        // the format the preferences choose.
        assertEquals("commission", (priced.amountDescription as Description.Info).text.toString().substringBefore(' '))
        // With schemeContent null, the form is neither at its last step nor able to go on, even
        // once the commission is priced.
        assertFalse(priced.isLastStep)
        assertFalse(priced.isButtonEnabled)
        // The name field shows the autopaymentName given to the view state.
        assertEquals("Интернет", priced.autopaymentNameState.text)
    }
}
