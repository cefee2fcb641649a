package com.zalsavel.feature.chat.presentation.view

/**
 * Interface definition for a callback to be invoked when a rating was changed.
 */
fun interface OnRatingChangedListener {
    /**
     * Called when the rating of a rating chat message view is changed.
     *
     * @param oldRating - the old rating was set.
     * @param newRating - the new rating has been set.
     */
    fun onRatingChange(oldRating: Float, newRating: Float)
}
