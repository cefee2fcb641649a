/*
 * Shared action that toggles a nullable dropdown state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.toggle

/**
 * A null state is returned as null.
 */
internal val toggleDropdownAction: (DropdownViewState?) -> DropdownViewState? = { it?.toggle() }
