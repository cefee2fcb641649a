package com.zalsavel.feature.myfamily.presentation.views

/**
 * Applies all properties of [state] to this model.
 */
fun FamilyMemberViewModelBuilder.state(state: FamilyMemberViewState) {
    // Copies all four fields, so one call sets every state-driven prop on the model.
    this.name(state.name)
    this.image(state.image)
    this.loading(state.isLoading)
    this.allEnabled(state.isEnabled)
}
