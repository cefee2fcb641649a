/*
 * Describes what the available-deposits view shows: a loading, empty or error style, or a content
 * style that carries the deposit list together with the index of the selected entry.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits

import com.zalsavel.feature.opendeposit.presentation.open.entity.AvailableDepositUiEntity

data class OpenDepositAvailableDepositsViewState(val style: Style) {

    sealed class Style {
        object Loading : Style()
        data class Content(val availableDeposits: List<AvailableDepositUiEntity>, val selectedDepositIndex: Int = 0) : Style()
        object Empty : Style()
        object Error : Style()
    }

    companion object {
        /**
         * Shared starting state that holds the Loading style.
         */
        val LOADING = OpenDepositAvailableDepositsViewState(style = Style.Loading)
    }
}
