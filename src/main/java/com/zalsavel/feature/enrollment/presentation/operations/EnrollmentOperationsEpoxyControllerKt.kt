/*
 * Holds the padding values used by the skeleton placeholder rows.
 */
package com.zalsavel.feature.enrollment.presentation.operations

internal const val SkeletonHorizontalPadding = 16
internal const val SkeletonVerticalPadding = 18
