/*
 * Gives the root screen a single callback for being told to push an error.
 */
package com.zalsavel.feature.airback.root.presentation

interface RootCallback {
    fun pushError()
}
