/*
 * Runs the loyalty and AirBack onboarding coordinators against a NavController built for each
 * test. The test then reads the last destination that the recording navigators were handed and
 * decodes its arguments with the generated Args classes. This checks which screen would open and
 * what it would receive.
 */
package com.zalsavel.routing

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.AirbackOnboardingFragment
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.AirbackOnboardingFragmentArgs
import com.zalsavel.feature.loyalty.presentation.ConditionDetailsBottomSheetDialog
import com.zalsavel.feature.loyalty.presentation.ConditionDetailsBottomSheetDialogArgs
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragment
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentArgs
import com.zalsavel.routing.airbackonboarding.AirbackOnboardingCoordinator
import com.zalsavel.routing.loyaltyexecution.LoyaltyExecutionCoordinator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import toothpick.Lazy

/**
 * The coordinators open their feature's graph under the id that the root graph includes it by, on
 * a NavController whose fragment and dialog navigators only record the screen that would show.
 */
@RunWith(RobolectricTestRunner::class)
class CoordinatorsTest {

    /**
     * Used both to build the NavController and to inflate the feature graphs from its resources.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * JUnit creates a new test instance for each test, so every test starts with empty recorders.
     */
    private val fragments = RecordingFragments()
    private val dialogs = RecordingDialogs()

    /** A root with a home screen that includes the given feature graph, as the app's root graph does. */
    private fun navController(featureGraph: Int) = NavController(context).apply {
        // The recorders are registered before any graph is inflated, so the inflated fragment and
        // dialog destinations are created by them.
        navigatorProvider.addNavigator(fragments)
        navigatorProvider.addNavigator(dialogs)
        // The graph navigator is the one the NavController registers by itself.
        val root = NavGraph(navigatorProvider.getNavigator(androidx.navigation.NavGraphNavigator::class.java))
        root.id = 1
        root.addDestination(fragments.createDestination().apply { id = 2; className = "home" })
        // Home is the start destination, so setting the graph first navigates there through the
        // recording fragment navigator.
        root.startDestination = 2
        root.addDestination(navInflater.inflate(featureGraph))
        // After this line the fragment recorder already holds the home screen, which is why the
        // tests read the last entry.
        graph = root
    }

    @Test
    fun `the loyalty programme opens with its card, then a condition's details by its index`() {
        val navController = navController(R.xml.loyalty_graph)
        // The Lazy lambda returns the controller built above, and it is the same one on each call.
        val coordinator = LoyaltyExecutionCoordinator(Lazy { navController })

        coordinator.pushLoyaltyScreen("bp-1", "card-1", LoyaltyDepartureScreen.PROFILE)
        // The loyalty screen is the entry after home.
        val (screen, args) = fragments.opened.last()
        assertEquals(LoyaltyFragment::class.java.name, screen.className)
        // The coordinator passes a bundle, and fromBundle reads the ids back out of it.
        val loyaltyArgs = LoyaltyFragmentArgs.fromBundle(args!!)
        assertEquals("bp-1" to "card-1", loyaltyArgs.bankProductId to loyaltyArgs.cardId)

        coordinator.pushIndicatorDetails(conditionId = 3)
        // The condition details open as a dialog, so they are recorded by the dialog navigator and
        // not the fragment one.
        val (dialog, dialogArgs) = dialogs.opened.last()
        assertEquals(ConditionDetailsBottomSheetDialog::class.java.name, dialog.className)
        // The condition id of 3 arrives as the dialog's index argument.
        assertEquals(3, ConditionDetailsBottomSheetDialogArgs.fromBundle(dialogArgs!!).index)
    }

    @Test
    fun `the AirBack onboarding for a client without the card ends on the open-card screen`() {
        val navController = navController(R.xml.airback_onboarding_graph)

        AirbackOnboardingCoordinator(Lazy { navController }).pushAirbackNoOpenCardOnboardingScreen()

        val (screen, args) = fragments.opened.last()
        assertEquals(AirbackOnboardingFragment::class.java.name, screen.className)
        // The no-card variant of the onboarding sets showOpenCard.
        assertTrue(AirbackOnboardingFragmentArgs.fromBundle(args!!).showOpenCard)
    }
}
