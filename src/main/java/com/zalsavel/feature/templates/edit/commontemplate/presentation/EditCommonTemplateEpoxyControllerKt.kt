/*
 * Indices 0 until 6, giving six skeleton rows while loading.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

internal val skeletonIndices = 0 until 6
