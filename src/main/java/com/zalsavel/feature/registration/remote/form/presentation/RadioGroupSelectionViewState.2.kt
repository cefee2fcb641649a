package com.zalsavel.feature.registration.remote.form.presentation

/**
 * Throws if selectedIndex falls outside radioButtons, including when the list is empty.
 */
val RadioGroupSelectionViewState.selectedValue: Any
    get() = radioButtons[selectedIndex].value
