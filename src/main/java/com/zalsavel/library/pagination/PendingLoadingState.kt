/*
 * Kinds of page load that can wait in the pending queue.
 */
package com.zalsavel.library.pagination

enum class PendingLoadingState {
    PREV,
    NEXT,
    BOTH,
    RESET
}
