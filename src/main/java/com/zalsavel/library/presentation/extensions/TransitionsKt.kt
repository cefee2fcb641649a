package com.zalsavel.library.presentation.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zalsavel.library.reflection.withEnforcedAccess
import timber.log.Timber

/**
 * This file contains [Transition] extension functions.
 */
/**
 * # createTransitionSet
 *
 * Used in [andThen] and [with] builder-like functions.
 */
private fun createTransitionSet(
    p_Transition1: Transition,
    p_Ordering: Int,
    p_Transition2: Transition
): TransitionSet = TransitionSet()
    .setOrdering(p_Ordering)
    .addTransition(p_Transition1)
    .addTransition(p_Transition2)

/**
 * # addTargetWithChildren
 *
 * Targets the view and its direct children.
 */
fun Transition.addTargetWithChildren(view: View): Transition {
    addTarget(view)
    if (view is ViewGroup) {
        // Only direct children are targeted, not deeper descendants.
        view.children.forEach { child ->
            addTarget(child)
        }
    }
    return this
}

/**
 * # andThen
 *
 * Runs [other] after this transition.
 */
fun Transition.andThen(
    other: Transition
): Transition {
    // An existing sequential set is extended rather than nested, so a.andThen(b).andThen(c) gives
    // one set [a, b, c].
    val transitionSet = findTransitionSet(TransitionSet.ORDERING_SEQUENTIAL)
        ?.addTransition(other)
    return transitionSet ?: createTransitionSet(
        this,
        TransitionSet.ORDERING_SEQUENTIAL,
        other
    )
}

/**
 * # findTransitionSet
 *
 * Returns this transition or its parent set if it has the requested ordering.
 */
private fun Transition.findTransitionSet(
    p_TransitionType: Int
): TransitionSet? {
    // Null if this transition has no parent or the reflective read fails.
    val parent = this.parentTransitionSet()
    return if (this is TransitionSet && this.ordering == p_TransitionType) {
        this
    } else if (parent != null && parent.ordering == p_TransitionType) {
        parent
    } else null
}

/**
 * # beginDelayedTransition
 */
fun ViewGroup.beginDelayedTransition(
    transition: Transition? = null
) {
    // A null transition means the platform default is used.
    TransitionManager.beginDelayedTransition(this, transition)
}

/**
 * # parentTransitionSet
 *
 * Reads the private parent field of the transition via reflection.
 */
private fun Transition.parentTransitionSet(): TransitionSet? = runCatching {
    // Relies on the private field name; on any failure it is logged, and the transition is treated
    // as having no parent.
    Transition::class.java
        .getDeclaredField("mParent")
        .withEnforcedAccess()
}
    .mapCatching { field ->
        field.get(this@parentTransitionSet)
    }
    .onFailure {
        Timber.d(it)
    }
    .getOrNull() as TransitionSet?

/**
 * # endTransitions
 */
fun ViewGroup.endTransitions() {
    TransitionManager.endTransitions(this)
}

/**
 * # with
 *
 * Runs [other] together with this transition.
 */
fun Transition.with(
    other: Transition
): Transition {
    val transitionSet = findTransitionSet(
        TransitionSet.ORDERING_TOGETHER
    )
        ?.addTransition(other)
    // Same merge rule as [andThen], but with parallel ordering.
    return transitionSet ?: createTransitionSet(
        this,
        TransitionSet.ORDERING_TOGETHER,
        other
    )
}
