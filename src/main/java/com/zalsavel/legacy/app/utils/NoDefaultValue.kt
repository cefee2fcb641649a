/*
 * A default supplier that throws IllegalStateException whenever it is invoked, in place of a
 * value.
 */
package com.zalsavel.legacy.app.utils

internal object NoDefaultValue : () -> Nothing {
    override fun invoke(): Nothing = error("No default value specified")
}
