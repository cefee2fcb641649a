/*
 * Checks that the intro repository counts showings per intro and keeps the counts in shared
 * preferences. One repository instance increments the counters. A second instance, built over the
 * same preferences, reads them back. Each call to repository() builds a fresh instance, so only
 * what the preferences hold reaches the second block.
 */
package com.zalsavel.feature.profileintros

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.zalsavel.base.data.network.createApi
import com.zalsavel.domain.entity.intro.Intros
import com.zalsavel.feature.profileintros.data.ProfileIntrosDataRepository
import com.zalsavel.feature.profileintros.data.network.ProfileIntrosApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each intro story counts its own showings, and the count outlives the screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileIntrosCountersTest {

    /**
     * Both repositories get this one preferences object, which carries the counts from the writing
     * instance to the reading one.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("app", Context.MODE_PRIVATE)

    private fun repository() = ProfileIntrosDataRepository(
        createApi(ProfileIntrosApi::class.java, "http://127.0.0.1/api/", OkHttpClient()),
        preferences,
    )

    @Test
    fun `showings are counted per intro and kept in the preferences`() {
        repository().apply {
            setOnboardingDialogShowCounter(Intros.EXCHANGE_ORDERS)
            setOnboardingDialogShowCounter(Intros.EXCHANGE_ORDERS)
            setOnboardingDialogShowCounter(Intros.UNKNOWN)
        }

        // Two increments give 2 and an intro never counted reads 0. UNKNOWN is expected to read -1
        // even after its increment.
        with(repository()) {
            assertEquals(2, getOnboardingDialogShowCounter(Intros.EXCHANGE_ORDERS))
            assertEquals(0, getOnboardingDialogShowCounter(Intros.AIRBACK_NO_OPENCARD))
            assertEquals(-1, getOnboardingDialogShowCounter(Intros.UNKNOWN))
        }
    }
}
