/*
 * Models a paged list's load state; None, Loading and Error use Nothing, so they fit any
 * PagingState<T>.
 */
package com.zalsavel.library.presentation.view

sealed class PagingState<out T> {
    object None : PagingState<Nothing>()

    object Loading : PagingState<Nothing>()

    data class Content<T : Any>(val value: T) : PagingState<T>()

    data class Error(val throwable: Throwable, val retry: (() -> Unit)?) : PagingState<Nothing>()
}
