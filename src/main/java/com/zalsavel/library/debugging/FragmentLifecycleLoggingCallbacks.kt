/*
 * Writes the fragment lifecycle to the debug log. Once registered with a FragmentManager, each
 * overridden callback passes its fragment and a step name to log. log tags the line with logTag
 * and puts the fragment's debugInfo first.
 */
package com.zalsavel.library.debugging

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

/** Logs each lifecycle step of the fragments of a fragment manager under [logTag]. */
class FragmentLifecycleLoggingCallbacks(private val logTag: String) : FragmentManager.FragmentLifecycleCallbacks() {

    private fun log(fragment: Fragment, step: String) = Timber.tag(logTag).d("${fragment.debugInfo()} $step")

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = log(f, "attached")

    /**
     * This is the only step that also logs the saved state, through contentToString.
     */
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
        log(f, "created:\n ${savedInstanceState.contentToString(true, 1)}")

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        log(f, "view created")

    /**
     * Started and stopped are not overridden, so those steps never appear in the log.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = log(f, "resumed")

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = log(f, "paused")

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = log(f, "view destroyed")

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = log(f, "destroyed")

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = log(f, "detached")
}
