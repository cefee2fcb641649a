/*
 * Holds the skeleton row indices that the loading state iterates over.
 */
package com.zalsavel.feature.opendeposit.presentation.plan

internal val indexRange = 0 until 2
