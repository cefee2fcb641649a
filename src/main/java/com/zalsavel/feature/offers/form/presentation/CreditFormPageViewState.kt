/*
 * Holds the UI state of a paged credit form whose pages contain tabs, and extension helpers derive
 * navigation flags and step positions from it. Tab steps return copies of the state, while
 * previousPage returns only a page number.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.uicomponent.button.ActionButtonViewState

data class CreditFormPageViewState(
    val showModalProgress: Boolean = false,
    val isCard: Boolean,
    val offerId: String,
    val currentTab: Int = 0,
    val currentPageNum: Int = 1,
    val formPage: FormPage? = null,
    val loadingPageError: Boolean = false,
    val stateButton: ActionButtonViewState,
    val buttonVisible: Boolean,
) {
    companion object {
        /**
         * Starts on page 1 and tab 0 with no page loaded, and the button visible but disabled with
         * empty text.
         */
        fun empty(offerId: String, isCard: Boolean) = CreditFormPageViewState(
            isCard = isCard,
            offerId = offerId,
            stateButton = ActionButtonViewState(
                text = "",
                isEnabled = false,
                margins = ActionButtonViewState.Margins(topDp = 16)
            ),
            buttonVisible = true,
        )
    }
}

val CreditFormPageViewState.isFirstPage get() = currentPageNum == 1
val CreditFormPageViewState.isFirstTab get() = currentTab == 0

/**
 * False until formPage loads; with three tabs it is true only on tabs 0 and 1.
 */
val CreditFormPageViewState.isNextTabAvailable
    get() = formPage?.let { currentTab < formPage.tabs.size - 1 } ?: false

/**
 * Adds no bound check against the tab count; isNextTabAvailable gives that test.
 */
fun CreditFormPageViewState.nextTab() = this.copy(currentTab = currentTab + 1)

/**
 * Stops at 1: page 3 gives 2, and page 1 stays 1.
 */
fun CreditFormPageViewState.previousPage() = if (!isFirstPage) currentPageNum - 1 else currentPageNum

/**
 * On the first tab this yields an unchanged copy.
 */
fun CreditFormPageViewState.previousTab() = if (!isFirstTab) this.copy(currentTab = currentTab - 1) else this.copy()
