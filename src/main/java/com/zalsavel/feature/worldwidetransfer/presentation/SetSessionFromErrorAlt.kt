package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.legacy.domain.exception.StatefulResponseException
import com.zalsavel.library.extensions.modifyIf

internal class SetSessionFromErrorAlt(
    private val error: Throwable,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        // Only sessionId changes. The condition given to modifyIf is a non-blank session on the
        // error, and ReadErrorSessionAlt supplies it as the new value.
        return state.copy(
            scheme = state.scheme.copy(
                sessionId = state.scheme.sessionId
                    .modifyIf(
                        !(error as StatefulResponseException).session.isNullOrBlank(),
                        ReadErrorSessionAlt(error),
                    ),
            ),
        )
    }
}
