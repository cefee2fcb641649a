/*
 * Round-trips the validateOtp action's arguments bundle through ValidateOtpFragmentArgs.fromBundle
 * and checks that the result equals args built from the same values.
 */
package com.zalsavel.feature.registration

import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS code screen reads the session and limits that the registration step sends it. */
@RunWith(RobolectricTestRunner::class)
class ValidateOtpFragmentArgsTest {

    @Test
    fun `the SMS code screen reads what the registration graph action writes`() {
        // Passing null checks that the nullable argument comes back from the bundle as null.
        val bundle = RegistrationGraphDirections.validateOtp("session-1", null, "+7 900 000-00-00", 30_000L, 3).arguments

        assertEquals(
            ValidateOtpFragmentArgs("session-1", null, "+7 900 000-00-00", 30_000L, 3),
            ValidateOtpFragmentArgs.fromBundle(bundle)
        )
    }
}
