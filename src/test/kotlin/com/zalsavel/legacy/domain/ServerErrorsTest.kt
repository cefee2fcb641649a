/*
 * Checks how ServerException.of turns a bank error code into a specific exception type, with a
 * plain ServerException for codes it does not match. It also checks that business errors keep the
 * request's session so the request can be repeated. Finally it checks that scheduleIoToUi runs the
 * work on the io scheduler and delivers the result on the ui scheduler, using TestSchedulers that
 * only move forward when triggered.
 */
package com.zalsavel.legacy.domain

import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.domain.exception.BusinessFatalException
import com.zalsavel.legacy.domain.exception.FamilyNoCardException
import com.zalsavel.legacy.domain.exception.OpenCardNotFoundException
import com.zalsavel.legacy.domain.exception.SbpAttemptsExceededErrorException
import com.zalsavel.legacy.domain.exception.SbpErrorException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.exception.StatefulResponseException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The error answers of the bank's API, as the API calls of every job turn them into exceptions. */
class ServerErrorsTest {

    /**
     * Every exception here is built with the message "text", no field errors, and the session
     * "session-1".
     */
    private fun of(code: String) = ServerException.of(code, "text", emptyList(), "session-1")

    @Test
    fun `an error code picks the exception that the screens handle`() {
        // Each code maps to its own exception type. The codes mix upper and lower case, as the
        // bank sends them.
        assertTrue(of("BUSINESS_FATAL_LIMIT") is BusinessFatalException)
        assertTrue(of("business_sbp_no_bank") is SbpErrorException)
        assertTrue(of("EXCEPTION_countAttemptSearchByPhone") is SbpAttemptsExceededErrorException)
        assertTrue(of("EXCEPTION_opencardMainIsNotFound") is OpenCardNotFoundException)
        assertTrue(of("EXCEPTION_FAMILY_NO_CARDS") is FamilyNoCardException)
        // An unmatched code gives exactly ServerException and keeps its code.
        val other = of("EXCEPTION_OTHER")
        assertEquals(ServerException::class.java, other.javaClass)
        assertEquals("EXCEPTION_OTHER", other.code)
    }

    @Test
    fun `a business error keeps the session of the request, to repeat it`() {
        val error = of("BUSINESS_LIMIT")
        // This business code gives the generic business exception, which also carries the session.
        assertTrue(error is BusinessException.GenericBusinessException)
        assertEquals("session-1", (error as StatefulResponseException).session)
        assertEquals("text", error.message)
    }

    @Test
    fun `io work delivers its result on the ui scheduler`() {
        val io = TestScheduler()
        val ui = TestScheduler()
        // io and computation share one TestScheduler, and ui has its own.
        val schedulers = object : ThreadScheduler {
            override fun computation() = io
            override fun io() = io
            override fun ui() = ui
        }
        val result = Single.fromCallable { 42 }.scheduleIoToUi(schedulers).test()
        // The work has run on io, but its value waits for the ui scheduler.
        io.triggerActions()
        result.assertNoValues()
        // Only when the ui actions run is the value 42 delivered.
        ui.triggerActions()
        result.assertValue(42)
    }
}
