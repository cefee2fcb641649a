package com.zalsavel.feature.enrollment.presentation.operations

/**
 * Shared by skeleton headers and rows. Only headers use SkeletonVerticalPadding, and rows pass 24.
 */
private const val SkeletonHorizontalPadding = 16
private const val SkeletonVerticalPadding = 18
