/*
 * Signals an invalid state as an IllegalStateException carrying only the given message.
 */
package com.zalsavel.uicomponent.chart

internal class DuplicateColorException(
    message: String
) : IllegalStateException(message)
