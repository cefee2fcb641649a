/*
 * Checks that UpdateEmailInteractor sends a new address to the repository only after it passes two
 * checks: it must differ from the last address the repository returns, and it must be well formed.
 * The repository is an in-memory object that records each address it is asked to send, so the
 * tests can show what reached it. Both tests then read that record. Refusals are expected as the
 * SameEmail and WrongEmailFormat errors, and the tests also call ValidateEmailInteractor on its
 * own.
 */
package com.zalsavel.feature.user.change.email

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.feature.user.change.email.domain.ChangeEmailRepository
import com.zalsavel.feature.user.change.email.domain.SameEmail
import com.zalsavel.feature.user.change.email.domain.UpdateEmailInteractor
import com.zalsavel.feature.user.change.email.domain.ValidateEmailInteractor
import com.zalsavel.feature.user.change.email.domain.WrongEmailFormat
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.bankapi.SameThread

/** Changing the client's e-mail: the checks made before the new address is sent. */
class ChangeEmailTest {

    /**
     * Each assertion runs right after test(), so the work must finish on the calling thread before
     * the assertion reads the result.
     */
    private val scheduler = SameThread

    /** The bank's side of the change: the last address it holds, and the addresses sent to it. */
    private val repository = object : ChangeEmailRepository {
        // The list grows only when the Completable from updateEmail is subscribed to, because
        // fromAction defers the append until then.
        val sent = mutableListOf<String>()
        override fun getLastEmail(): Single<Optional<String>> = Single.just("old@bank.example".toOptional())
        override fun updateEmail(newEmail: String): Completable = Completable.fromAction { sent += newEmail }
    }

    /**
     * The interactor is called like a function with the new address and returns a Completable.
     */
    private val updateEmail = UpdateEmailInteractor(repository, scheduler)

    @Test
    fun `a new well-formed address is sent to the bank`() {
        updateEmail("new@bank.example").test().assertComplete()

        assertEquals(listOf("new@bank.example"), repository.sent)
    }

    @Test
    fun `the current address or a malformed one is refused and nothing is sent`() {
        updateEmail("old@bank.example").test().assertError(SameEmail)
        // The address has no at sign, so the format check refuses it.
        updateEmail("no-at-sign.example").test().assertError(WrongEmailFormat)
        // A doubled at sign is refused by the validator alone, before any repository is involved.
        ValidateEmailInteractor(scheduler)("two@@bank.example").test().assertError(WrongEmailFormat)

        // An empty list means none of the three refused addresses led to a subscription to
        // updateEmail.
        assertEquals(emptyList<String>(), repository.sent)
    }
}
