/*
 * Drives PaymentSchemeContentHandler with a real InternalPaymentSchemeFieldValidator over a
 * three-field scheme. The fields are an account that must be ten digits, an optional period
 * dropdown that starts expanded, and an amount with a minimum of 100. Each test first calls open,
 * which hands the scheme and a card source with a balance to handler.init. It then feeds changes,
 * focus and unfocus events, and asserts on handler.lastState, whose fields stay in the scheme's
 * order: account, period, amount. The last test checks InfoBlockNetworkEntity.convert on its own.
 */
package com.zalsavel.feature.payments.scheme

import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.data.network.entity.InfoBlockNetworkEntity
import com.zalsavel.feature.payments.scheme.data.network.entity.InfoNetworkEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.AmountChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.DropdownChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.TextChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentHandler
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Paying a service: the payment form's fields as PaymentSchemeContentHandler keeps them
 * while the client types, and when the form counts as ready to pay.
 */
class PaymentSchemeFormTest {

    /**
     * A new handler for each test instance, and its lastState holds everything the tests assert
     * on.
     */
    private val handler = PaymentSchemeContentHandler(InternalPaymentSchemeFieldValidator(MockResourceReader()))

    /**
     * Only the code and whether the field is required vary, and the code also serves as the
     * display name that style() looks fields up by.
     */
    private fun params(code: String, required: Boolean = true) = PaymentSchemeFieldParamsUiEntity(
        code = code, isHidden = false, displayName = code, description = null, isRequired = required,
        isReadOnly = false, readOnlyRegexp = null, readOnlyRelatedSelector = null, groupId = null,
        hiddenRegexp = null, hiddenRelatedSelector = null, sortOrder = 0, isPreset = false, style = Style.Default
    )

    /**
     * regExp \\d{10} with maxLength 10 lets exactly ten digits pass, so 1234567890 matches and
     * 12345 does not.
     */
    private val account = Sendable.Refreshable.Text.Common(
        params = params("account"), defaultValue = null, isOneOfRequiredFields = false,
        isRefreshOnChangeNeeded = false, currentValue = "", hasInformation = false, isFocused = false,
        mask = null, regExp = "\\d{10}", minLength = null, maxLength = 10, isChecksumRequired = false,
        customPlaceholder = null, affineFormats = null, isMaskCheckCorrect = true, isDateField = false
    )
    /**
     * There is no maxValue, so in the second test it is the source's balance that the amount is
     * expected to exceed.
     */
    private val amount = Sendable.Amount.Common(
        params = params("amount"), defaultValue = 0, currentValue = 0, minValue = 100, maxValue = null,
        currency = Money.Currency.RUR
    )
    /**
     * expanded starts true so the third test can see a focus change close the list. The field is
     * not required, so leaving it empty does not block the first test's form.
     */
    private val period = Sendable.Refreshable.Dropdown(
        params = params("period", required = false), isRefreshOnChangeNeeded = false, defaultValue = null,
        currentValue = null, dropdownFieldOptions = listOf(Sendable.Refreshable.Dropdown.Option("May", "05")),
        expanded = true
    )

    /**
     * Amounts are in minor units, so the default 10_000_00 is 10 000. The second test lowers it to
     * 100_00 so that 500_00 exceeds it.
     */
    private fun open(balance: Long = 10_000_00) = handler.init(
        PaymentSchemeContentUiEntity(
            scheme = PaymentSchemeUiEntity(
                fields = listOf(account, period, amount), groups = emptyList(), isLastStep = true,
                sessionId = "s-1", isServerValidationRequired = false, providerName = "Интернет",
                providerId = "internet", categoryId = "14", qrCodeRecognition = false, provider = null,
                isPlannable = false, isAggregatorScheme = false
            ),
            selectedSource = PaymentSourceUiEntity("card-1", balance)
        )
    )

    /**
     * Looks the field up by its code in lastState, where the handler's updates land.
     */
    private fun style(code: String) = handler.lastState.fields.first { it.params.code == code }.params.style

    @Test
    fun `a service is ready to pay once the account matches its pattern and the amount is covered`() {
        open()
        // Right after init the account is empty and the amount is 0, so the form is not yet
        // correct.
        assertFalse(handler.lastState.areFieldsCorrect)

        handler.onFieldChanged(account, TextChanges("1234567890", isMaskCorrect = true))
        // Passes the amount field from lastState, the handler's current copy, rather than the
        // initial amount value.
        handler.onFieldChanged(handler.lastState.amountField!!, AmountChanges(500_00))

        assertEquals(Style.Correct, style("account"))
        assertEquals(Style.Correct, style("amount"))
        assertTrue(handler.lastState.areFieldsCorrect)
        // 500_00 is kept as entered, which is 500 in the same units.
        assertEquals(500_00L, handler.lastState.amountField!!.currentValue)
    }

    @Test
    fun `an account off its pattern and an amount above the balance keep the form from paying`() {
        open(balance = 100_00)
        // Five digits fail the ten-digit pattern, and the account is unfocused before its style is
        // checked.
        handler.onFieldChanged(account, TextChanges("12345", isMaskCorrect = true))
        handler.onFieldUnfocused(handler.lastState.fields.first { it.params.code == "account" })
        // 500_00 against a balance of 100_00 exceeds the source, so the amount's style is expected
        // to be an error.
        handler.onFieldChanged(handler.lastState.amountField!!, AmountChanges(500_00))

        assertTrue(style("account") is Style.Error)
        assertTrue(style("amount") is Style.Error)
        assertFalse(handler.lastState.areFieldsCorrect)
        // The unfocused field's code is kept for the refresh check that follows a focus change.
        assertEquals("account", handler.lastState.lastUnfocusedFieldCode)
    }

    @Test
    fun `picking an option stores it and closes the list, and focusing another field closes an open list`() {
        open()
        // The period list at index 1 starts expanded, and focusing the account is expected to
        // collapse it.
        handler.onFieldFocused(account)
        assertFalse((handler.lastState.fields[1] as Sendable.Refreshable.Dropdown).expanded)

        // Picks the option with value 05 and label May, and the stored currentValue is then
        // checked by its value.
        handler.onFieldChanged(handler.lastState.fields[1], DropdownChanges(DropdownOptionUiEntity("05", "May")))
        val picked = handler.lastState.fields[1] as Sendable.Refreshable.Dropdown
        assertEquals("05", picked.currentValue?.value)
        assertFalse(picked.expanded)
    }

    @Test
    fun `the service's commission block with its fees is shown`() {
        // convert() can return null, hence the safe calls, and a null result fails against 2, as
        // does dropping either fee.
        val fees = listOf(InfoNetworkEntity("Комиссия", "1%"), InfoNetworkEntity("Минимум", "30 ₽"))
        assertEquals(2, InfoBlockNetworkEntity("Комиссия", fees, false).convert()?.subBlocks?.size)
    }
}
