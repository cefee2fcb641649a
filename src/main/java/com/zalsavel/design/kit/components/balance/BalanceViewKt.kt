/*
 * Copies each field of a BalanceViewState into the generated BalanceView model builder, one setter
 * per property.
 */
@file:JvmName("BalanceViewKt")

package com.zalsavel.design.kit.components.balance

/**
 * Заполняет модель [BalanceView] из [BalanceViewState].
 */
fun BalanceViewModelBuilder.state(state: BalanceViewState) {
    title(state.title)
    balance(state.balance)
    currency(state.currency)
    contentMode(state.contentMode)
}
