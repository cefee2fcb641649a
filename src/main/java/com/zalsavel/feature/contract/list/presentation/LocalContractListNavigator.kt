package com.zalsavel.feature.contract.list.presentation

/** Навигация внутри списка договоров. */
interface LocalContractListNavigator {

    /** Перейти к экран договора [id]. */
    fun showContractScreenRequested(id: String)
}
