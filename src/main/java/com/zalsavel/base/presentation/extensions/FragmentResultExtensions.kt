package com.zalsavel.base.presentation.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zalsavel.library.presentation.lifecycle.doOnDestroy

private fun <T> deliverResult(
    onResult: (T) -> Unit,
    savedStateHandle: SavedStateHandle,
    key: String,
    result: T?
) {
    // Setting the key to null makes the LiveData emit null, which comes back through this observer
    // and is skipped here.
    if (result != null) {
        onResult(result)
        // Clear the result, so that after coming back to the screen, we do not get the
        // navigation result again
        savedStateHandle.set(key, null)
    }
}

private fun <T> deliverPendingResult(
    navBackStackEntry: NavBackStackEntry,
    key: String,
    onResult: (T) -> Unit,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // The entry for fragmentId only resumes again once the dialog above it closes, so results are
    // handled then and not while the dialog is showing.
    if (event == Lifecycle.Event.ON_RESUME &&
        navBackStackEntry.savedStateHandle.contains(key)
    ) {
        // A stored null is neither delivered nor removed, so the key stays in the handle.
        navBackStackEntry.savedStateHandle.get<T>(key)?.let { result ->
            onResult(result)
            // Clear the result, so that after coming back to the screen, we do not get the
            // navigation result again
            navBackStackEntry.savedStateHandle.remove<T>(key)
        }
    }
}

const val FRAGMENT_NAVIGATION_RESULT_DEFAULT_KEY =
    "fragment_navigation_result_default_key"

/**
 * Add an observer to the current [NavBackStackEntry]'s [SavedStateHandle]. This observer
 * will be called whenever the [navigation result][NavController.setNavigationResult] (keyed by [key])
 * changes, allowing you to process a result from another fragment.
 *
 * The observer is bound to the fragment's view lifecycle, so this must be called while the
 * view exists, e.g. from [onViewCreated].
 *
 * @param key The key used to retrieve the result in the current [NavBackStackEntry]'s [SavedStateHandle]
 * @param onResult A callback for when the result is ready
 */
fun <T> Fragment.handleResult(
    key: String = FRAGMENT_NAVIGATION_RESULT_DEFAULT_KEY,
    onResult: (T) -> Unit
) {
    val currentBackStackEntry = findNavController().currentBackStackEntry
    val savedStateHandle = currentBackStackEntry?.savedStateHandle
    // With no current entry nothing is observed. The LiveData re-emits its last value to a
    // recreated view, which is why it is cleared after delivery.
    savedStateHandle?.getLiveData<T>(key)?.observe(viewLifecycleOwner) { result ->
        deliverResult(onResult, savedStateHandle, key, result)
    }
}

/**
 * Sets the navigation [key]-[result] pair to the previous [NavBackStackEntry]'s [SavedStateHandle].
 * Once set, any observer listening using [handleResult] will receive the data set via this
 * method.
 *
 * @param key The key used to store the result in the previous [NavBackStackEntry]'s [SavedStateHandle]
 * @param result The result being passed back from the top of the back stack
 */
fun <T> NavController.setNavigationResult(
    key: String = FRAGMENT_NAVIGATION_RESULT_DEFAULT_KEY,
    result: T
) {
    // On the root destination there is no previous entry, so the result is dropped.
    previousBackStackEntry?.let { previousBackStack ->
        previousBackStack.savedStateHandle[key] = result
    }
}

/**
 * Sets the navigation [key]-[result] pair to the [NavBackStackEntry]'s [SavedStateHandle] with
 * id [destinationId]. Once set, any observer listening using [handleDialogResult] on this
 * [destinationId] will receive the data set via this method.
 *
 * @param destinationId The backStackEntry ID to receive the result
 * @param key The key used to store the result in that [NavBackStackEntry]'s [SavedStateHandle]
 * @param result The result being passed back from the top of the back stack
 */
fun <T> NavController.setNavigationResultWithId(
    destinationId: Int,
    key: String = FRAGMENT_NAVIGATION_RESULT_DEFAULT_KEY,
    result: T
) {
    // Throws if destinationId is not on the back stack.
    getBackStackEntry(destinationId).savedStateHandle[key] = result
}

/**
 * Add an observer to the lifecycle of the [NavBackStackEntry] for [fragmentId]. This observer will be called
 * whenever the [navigation result][NavController.setNavigationResultWithId] (keyed by [key]) is present on resume,
 * allowing you to process a result from a [DialogFragment].
 *
 *
 * This method should be called from [onViewCreated], to ensure you don't miss results if
 * the user rotates the device while the dialog is open.
 *
 * @param fragmentId the fragment id to fetch the back stack entry
 * @param key The key used to retrieve the result in that [NavBackStackEntry]'s [SavedStateHandle]
 * @param onResult A callback for when the result is ready
 */
fun <T> Fragment.handleDialogResult(
    @IdRes fragmentId: Int,
    key: String = FRAGMENT_NAVIGATION_RESULT_DEFAULT_KEY,
    onResult: (T) -> Unit
) {
    val lifecycle = viewLifecycleOwner.lifecycle

    // Registering after the view is destroyed would leave an observer on the back stack entry that
    // nothing removes later, since a destroyed lifecycle sends no further events.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val navBackStackEntry = findNavController().getBackStackEntry(fragmentId)
    // Create our observer and add it to the NavBackStackEntry's lifecycle
    val observer = LifecycleEventObserver { owner, event ->
        deliverPendingResult<T>(navBackStackEntry, key, onResult, owner, event)
    }
    // If the entry is already resumed, adding the observer replays the events up to ON_RESUME, so
    // a pending result is delivered straight away.
    navBackStackEntry.lifecycle.addObserver(observer)
    // As addObserver() does not automatically remove the observer, we
    // call removeObserver() manually when the view lifecycle is destroyed
    lifecycle.doOnDestroy {
        navBackStackEntry.lifecycle.removeObserver(observer)
    }
}

const val VIRTUAL_CARD_SUCCESS_RESULT: String = "VIRTUAL_CARD_SUCCESS_RESULT"
