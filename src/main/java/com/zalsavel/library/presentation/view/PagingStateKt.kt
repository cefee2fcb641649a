/*
 * Maps each LcenState case to its PagingState, casting content to Any and error values to
 * Throwable, with retry attached only to Error.
 */
@file:JvmName("PagingStateKt")

package com.zalsavel.library.presentation.view

import com.zalsavel.domain.entity.lcen.LcenState

fun LcenState<*>.toPagingState(retry: (() -> Unit)?): PagingState<*> = when (this) {
    LcenState.None -> PagingState.None
    LcenState.Loading -> PagingState.Loading
    is LcenState.Content -> PagingState.Content(value as Any)
    is LcenState.Error -> PagingState.Error(value as Throwable, retry)
}
