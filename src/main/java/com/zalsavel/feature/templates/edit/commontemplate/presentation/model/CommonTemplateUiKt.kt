/*
 * Immutable update helpers: each one passes one input through a caller-supplied transform and
 * returns a copied template, with every other field left as it was.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation.model

import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState

fun CommonTemplateUi.reduceAmount(
    mapper: (AmountInputViewState) -> AmountInputViewState
): CommonTemplateUi {
    return copy(amount = mapper(amount))
}

fun CommonTemplateUi.reduceName(
    mapper: (TextInputViewState) -> TextInputViewState
): CommonTemplateUi {
    return copy(name = mapper(name))
}
