/*
 * Provides navigators that take the place of the fragment and dialog navigators in tests. They are
 * registered under the same names and create the real destination types, so inflated graphs
 * resolve to them. However, navigate only appends the destination and its arguments to a list, and
 * popping removes the last entry.
 */
package com.zalsavel.routing

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

/** A navigator that keeps a back stack of the destinations it would show and the arguments of each. */
abstract class RecordingNavigator<D : NavDestination> : Navigator<D>() {
    /**
     * Newest last, so the tests read the most recent navigation with last().
     */
    val opened = mutableListOf<Pair<D, Bundle?>>()
    override fun navigate(destination: D, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination? {
        // The destination is returned, so the NavController counts the navigation as done and adds
        // it to its own back stack.
        opened += destination to args
        return destination
    }
    /**
     * Returns false when nothing has been recorded.
     */
    override fun popBackStack(): Boolean = opened.removeLastOrNull() != null
}

/**
 * "fragment" is the name graph XML uses for fragment destinations, so inflated fragment nodes get
 * this navigator.
 */
@Navigator.Name("fragment")
class RecordingFragments : RecordingNavigator<FragmentNavigator.Destination>() {
    override fun createDestination() = FragmentNavigator.Destination(this)
}

/**
 * "dialog" matches the dialog destinations in graph XML in the same way.
 */
@Navigator.Name("dialog")
class RecordingDialogs : RecordingNavigator<DialogFragmentNavigator.Destination>() {
    override fun createDestination() = DialogFragmentNavigator.Destination(this)
}
