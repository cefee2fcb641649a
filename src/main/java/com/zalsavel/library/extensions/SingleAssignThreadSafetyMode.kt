/*
 * Two modes, SYNCHRONIZED and NONE, for a single-assign delegate's thread safety.
 */
package com.zalsavel.library.extensions

enum class SingleAssignThreadSafetyMode {
    SYNCHRONIZED,
    NONE
}
