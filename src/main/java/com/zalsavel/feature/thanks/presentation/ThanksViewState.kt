/*
 * Holds the thank-an-employee screen state: the employee found, the code input, refresh flags,
 * button enablement and modal progress.
 */
package com.zalsavel.feature.thanks.presentation

import com.zalsavel.legacy.thanks.domain.model.Employee
import com.zalsavel.uicomponent.input.TextInputViewState

data class ThanksViewState(
    val employee: Employee?,
    val employeeCodeViewState: TextInputViewState,
    val isRefreshing: Boolean,
    val isRefreshEnabled: Boolean,
    val isThankEmployeeButtonEnabled: Boolean,
    val modalProgress: Boolean
)
