/*
 * Returns the session held by the captured error; the error must be a StatefulResponseException,
 * or the cast throws ClassCastException.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.legacy.domain.exception.StatefulResponseException

internal class ReadErrorSession(
    private val error: Throwable,
) : (String?) -> String? {

    override fun invoke(default: String?): String? {
        return (error as StatefulResponseException).session
    }
}
