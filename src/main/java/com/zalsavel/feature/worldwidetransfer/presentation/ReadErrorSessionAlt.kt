package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.legacy.domain.exception.StatefulResponseException

internal class ReadErrorSessionAlt(
    private val error: Throwable,
) : (String?) -> String? {

    override fun invoke(default: String?): String? {
        // A non-StatefulResponseException error makes this cast throw ClassCastException.
        return (error as StatefulResponseException).session
    }
}
