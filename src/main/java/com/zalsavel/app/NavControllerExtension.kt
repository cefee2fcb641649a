/*
 * Guarded navigate: opens the directions only if their action resolves and leads to a destination
 * other than the current one, otherwise it just logs.
 */
package com.zalsavel.app

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafe(directions: NavDirections) {
    // With no current destination only the graph is searched, and the id check below then always
    // passes.
    val action = currentDestination?.getAction(directions.actionId)
        ?: graph.getAction(directions.actionId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(directions)
    } else {
        Timber.d("Destinations by id=<${directions.actionId}> has already been opened")
    }
}
