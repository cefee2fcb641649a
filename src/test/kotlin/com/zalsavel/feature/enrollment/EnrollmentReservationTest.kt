/*
 * Runs the branch-visit interactors against a local BankApiServer in order: date slots, time
 * slots, reservation, activation, the booking list and cancellation. Each step takes the previous
 * step's output, so the order cannot change. EnrollmentDataRepository gets a public EnrollmentApi
 * client and an authorised client built by EnrollmentUidmAuthorizedApiFactory, both aimed at the
 * server's root. The authorised client's authenticator and interceptor are given a session storage
 * that already holds a signed-in access token.
 */
package com.zalsavel.feature.enrollment

import android.content.Context
import com.nhaarman.mockitokotlin2.mock
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.enrollment.data.EnrollmentAuthenticator
import com.zalsavel.feature.enrollment.data.EnrollmentDataRepository
import com.zalsavel.feature.enrollment.data.ReplaceTokenHeaderRequestInterceptor
import com.zalsavel.feature.enrollment.data.network.EnrollmentApi
import com.zalsavel.feature.enrollment.data.storage.EnrollmentDataStorage
import com.zalsavel.feature.enrollment.di.EnrollmentModule.EnrollmentUidmAuthorizedApiFactory
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor
import com.zalsavel.feature.enrollment.domain.DeleteEnrollmentInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn

/**
 * Booking a branch visit as the reservation screen chains it (a working day, a free time,
 * the reservation, its activation for the signed-in client, the refreshed list), the time then
 * taken for the next client, and the visit cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentReservationTest {

    private val server = BankApiServer.start()
    /**
     * removeSuffix drops a trailing api/ only if it is present, so a base URL ending in /api/
     * becomes one ending in /.
     */
    private val root = server.baseUrl.removeSuffix("api/")
    /**
     * Only the enrollment server address is overridden, so the authorised factory and the public
     * client point at the same root.
     */
    private val configurator = object : NetworkConfigurator() {
        override fun getEnrollmentServerAddress() = root
    }
    /**
     * The token is set in apply, before the repository below is built with this session.
     */
    private val session = SessionInMemoryStorage(SessionMemory(), AppMemory()).apply { accessToken = server.signIn() }
    private val repository = EnrollmentDataRepository(
        configurator,
        PublicApiFactory(ClientFactory(OkHttpClient.Builder(), false)).create(EnrollmentApi::class, root, false),
        EnrollmentUidmAuthorizedApiFactory(
            ClientFactory(OkHttpClient.Builder(), false),
            EnrollmentAuthenticator(SsoAuthenticatorFacade(mock(), session)),
            configurator,
            ReplaceTokenHeaderRequestInterceptor(session),
        ).create(),
        EnrollmentDataStorage(RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE), SessionMemory()),
    )
    /**
     * The same phone is used both to activate the booking and to list bookings, so the list finds
     * it.
     */
    private val phone = "+79000000001"
    private val office = 5001

    @After
    fun stop() = server.stop()

    /**
     * Unwraps a Content state. Any other state throws ClassCastException and fails the test.
     */
    private fun <T> LcenState<T>.content(): T = (this as LcenState.Content<T>).value

    @Test
    fun `a free time of a working day is booked and listed, then taken for others until cancelled`() {
        // Takes the date of the first slot the office returns.
        val day = GetEnrollmentDateSlotsInteractor(repository, SameThread)(office).blockingLast().content().first().dateSlot
        // Takes the first time slot on that day that is available for card-issue.
        val slot = GetEnrollmentTimeSlotsInteractor(repository, SameThread)(day, office, "card-issue").blockingLast().content().first { it.isAvailable }.timeSlot
        // the reservation screen sends the chosen slot as a short time, HH:mm
        val time = slot.substring(0, 5)

        // The reservation returned here is what activation takes.
        val reservation = CreateReservationInteractor(repository, SameThread)(day, time, office, "card-issue").blockingGet()
        // Activation binds the reservation to the phone and full name. Its enrollmentId identifies
        // the booking from here on.
        val activation = ActivateReservationInteractor(repository, session, SameThread)(reservation, office, phone, "Иванов Иван Иванович").blockingGet()

        // single() fails unless exactly one booking is listed for the phone.
        val booked = GetEnrollmentsInteractor(repository, SameThread)(phone, true).blockingGet().single()
        assertEquals(activation.enrollmentId, booked.id)
        assertEquals(listOf(day, time, "Получить карту", "ул. Тверская, 1"), listOf(booked.date, booked.time, booked.operation.name, booked.office.address))
        // Once booked, the same slot, read straight from the repository, must no longer be
        // available.
        assertFalse(repository.getTimeSlots(day, office, "card-issue").blockingGet().first { it.timeSlot == slot }.isAvailable)
        // await blocks until the second booking of the same time terminates, which must be with
        // exactly one error.
        assertEquals(1, CreateReservationInteractor(repository, SameThread)(day, time, office, "card-issue").test().await().errorCount())

        // Cancelling by enrollmentId must make the slot available again and leave the phone's list
        // empty, as the next lines check.
        DeleteEnrollmentInteractor(repository, SameThread)(activation.enrollmentId).blockingAwait()
        assertTrue(repository.getTimeSlots(day, office, "card-issue").blockingGet().first { it.timeSlot == slot }.isAvailable)
        assertTrue(repository.getEnrollments(phone, true).blockingGet().isEmpty())
    }
}
