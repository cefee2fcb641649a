/*
 * Marks each scheme field that a server error refers to with an error style carrying that error's
 * message, and leaves all other fields as they are.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateStyle
import com.zalsavel.legacy.domain.exception.ServerException

internal class ApplyServerErrors(
    private val errors: List<ServerException.Error>,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        val currentScheme = state.scheme
        // Fields are matched by equal code, and find takes the first match, so with two errors for
        // one code only the first message shows; an empty error list leaves every field unchanged.
        val updatedFields = state.fields.map { field ->
            errors.find { it.code == field.params.code }
                ?.let { error ->
                    field.updateStyle(
                        SchemeFieldParamsUiEntity.Style.Error(error.message),
                    )
                }
                ?: field
        }
        return state.copy(
            scheme = currentScheme.copy(fields = updatedFields),
        )
    }
}
