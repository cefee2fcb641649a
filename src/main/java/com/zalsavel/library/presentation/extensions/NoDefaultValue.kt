package com.zalsavel.library.presentation.extensions

/** Default provider for arguments that must always be present. */
internal object NoDefaultValue : () -> Nothing {
    /**
     * Used where an argument has no fallback; calling it always throws IllegalStateException.
     */
    override fun invoke(): Nothing {
        throw IllegalStateException("No default value specified".toString())
    }
}
