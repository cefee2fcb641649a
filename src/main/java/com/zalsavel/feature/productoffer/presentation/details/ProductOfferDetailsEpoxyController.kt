/*
 * Shared range that sets how many loading skeletons are built.
 */
package com.zalsavel.feature.productoffer.presentation.details

internal val skeletonRange = 0 until 2
