/*
 * Loads the card's limits through GetCardLimitsInteractor, maps them to the screen's UI entities,
 * edits amounts, runs CardLimitsValidator and saves through CardLimitsDataRepository, against a
 * BankApiServer started per test. shown() reloads from the server on each call, so a later call
 * shows what was saved. withAmount edits only the chosen limit type and only the periods given,
 * reformatting each new amount through setAmount.
 */
package com.zalsavel.feature.cardlimits

import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.feature.cardlimits.data.network.CardLimitsApi
import com.zalsavel.feature.cardlimits.data.repository.CardLimitsDataRepository
import com.zalsavel.feature.cardlimits.domain.GetCardLimitsInteractor
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType.CASH_WITHDRAWAL
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType.RETAIL
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity.ValidationStyle
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity
import com.zalsavel.feature.cardlimits.presentation.mapper.fromUiEntity
import com.zalsavel.feature.cardlimits.presentation.mapper.setAmount
import com.zalsavel.feature.cardlimits.presentation.mapper.toUiEntity
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator
import com.zalsavel.legacy.data.network.GsonFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** The card's limits as the card limits screen loads, checks and saves them. */
@RunWith(RobolectricTestRunner::class)
class CardLimitsTest {

    /**
     * PreferenceFactory is set up with the app's Gson and context as the server starts, before the
     * repository below is built.
     */
    private val server = BankApiServer.start().also { PreferenceFactory.init(GsonFactory.gson, RuntimeEnvironment.getApplication()) }
    private val repository = CardLimitsDataRepository(server.signedIn(CardLimitsApi::class.java))
    /**
     * The app's own Android resources under Robolectric, so amount texts and messages come out as
     * the screen formats them.
     */
    private val resources = AndroidResourceReader(RuntimeEnvironment.getApplication())
    private val validator = CardLimitsValidator(resources)

    @After
    fun stop() = server.stop()

    @Test
    fun `a new day limit for purchases is saved and shown on the next visit`() {
        // Validation returns new entities with their styles set; a day of 150000 is within the
        // rules here.
        val edited = validator.validate(shown().withAmount(RETAIL, day = 150000))
        // isValid() != false lets a missing period count as valid, so only a present invalid
        // period fails.
        assertTrue(edited.all { it.dayPeriod?.isValid() != false && it.monthPeriod?.isValid() != false })

        // fromUiEntity turns the edited entities back into the limits to save; the first argument
        // is passed as null.
        repository.saveCardLimits(null, "card-1", edited.fromUiEntity()).blockingAwait()

        val day = shown().single { it.type == RETAIL }.dayPeriod!!
        assertEquals(150000L, day.amount)
        // The text has no-break spaces between the digit groups and before the ruble sign.
        assertEquals("150\u00A0000\u00A0₽", day.amountText)
    }

    @Test
    fun `an amount above the maximum, below what is spent or a day above the month is an error`() {
        val limits = shown()
        // Both a day far above the maximum and one below what is already spent are marked as
        // errors.
        assertTrue(checked(limits.withAmount(RETAIL, day = 2000000), RETAIL).dayPeriod!!.validationStyle is ValidationStyle.Error)
        assertTrue(checked(limits.withAmount(RETAIL, day = 1000), RETAIL).dayPeriod!!.validationStyle is ValidationStyle.Error)

        // A day limit above its month limit marks both periods as errors.
        val cash = checked(limits.withAmount(CASH_WITHDRAWAL, day = 200000, month = 150000), CASH_WITHDRAWAL)
        assertTrue(cash.dayPeriod!!.validationStyle is ValidationStyle.Error)
        assertTrue(cash.monthPeriod!!.validationStyle is ValidationStyle.Error)

        // What is already spent may stay the limit: the rest of the day is then shown, zero here.
        val spent = checked(limits.withAmount(RETAIL, day = 3500), RETAIL).dayPeriod!!
        assertTrue(spent.isValid())
        assertTrue(spent.validationStyle is ValidationStyle.Info)
    }

    private fun shown(): List<CardLimitUiEntity> =
        GetCardLimitsInteractor(repository, SameThread)("card-1").blockingLast().asContent().toUiEntity(resources)

    /**
     * Validates the whole list, since a rule can compare periods, then returns the one limit of
     * that type.
     */
    private fun checked(limits: List<CardLimitUiEntity>, type: CardLimitType) = validator.validate(limits).single { it.type == type }

    private fun List<CardLimitUiEntity>.withAmount(type: CardLimitType, day: Long? = null, month: Long? = null) = map {
        // Both periods must be present for the edited type, or !! throws; other types pass through
        // unchanged.
        if (it.type != type) it else it.copy(dayPeriod = it.dayPeriod!!.edited(day), monthPeriod = it.monthPeriod!!.edited(month))
    }

    /**
     * A null amount leaves the period as loaded.
     */
    private fun CardLimitPeriodUiEntity.edited(amount: Long?) = if (amount == null) this else setAmount(amount, resources)
}
