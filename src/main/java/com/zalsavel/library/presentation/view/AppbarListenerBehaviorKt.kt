/*
 * Installs an AppbarListenerBehavior with the fragment as listener and detaches the listener when
 * the fragment's view lifecycle is destroyed; layoutParams must be CoordinatorLayout.LayoutParams
 * or the cast throws.
 */
@file:JvmName("AppbarListenerBehaviorKt")

package com.zalsavel.library.presentation.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.zalsavel.library.presentation.lifecycle.doOnDestroy

fun <T> View.setAppbarListenerBehavior(listener: T)
    where T : Fragment,
          T : AppbarListenerBehavior.Listener {
    val behavior = AppbarListenerBehavior(listener)
    (layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
    listener.viewLifecycleOwner.lifecycle.doOnDestroy {
        behavior.resetListener()
    }
}
