/*
 * Turns on the blocking progress overlay and leaves every other field of the state unchanged.
 */
package com.zalsavel.feature.templates.list.presentation

internal object ShowModalProgressReducer : (TemplatesViewState) -> TemplatesViewState {
    override fun invoke(state: TemplatesViewState): TemplatesViewState =
        with(receiver = state) {
            copy(showModalProgress = true)
        }
}
