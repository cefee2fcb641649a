package com.zalsavel.design.kit.components.balance

/**
 * Режимы отображения [BalanceView]
 */
enum class ContentMode(
    val isTitleLoading: Boolean,
    val isTitleVisible: Boolean,
    val isBalanceLoading: Boolean,
    val isBalanceVisible: Boolean
) {
    /**
     * Отображение загрузки всех полей
     */
    LOADING_ALL(
        isTitleLoading = true,
        isTitleVisible = false,
        isBalanceLoading = true,
        isBalanceVisible = false
    ),

    /**
     * Отображение заголовка и загрузки баланса
     */
    LOADING_BALANCE(
        isTitleLoading = false,
        isTitleVisible = true,
        isBalanceLoading = true,
        isBalanceVisible = false
    ),

    /**
     * Отображение только заголовка
     */
    TITLE(
        isTitleLoading = false,
        isTitleVisible = true,
        isBalanceLoading = false,
        isBalanceVisible = false
    ),

    /**
     * Отображение заголовка и баланса
     */
    TITLE_BALANCE(
        isTitleLoading = false,
        isTitleVisible = true,
        isBalanceLoading = false,
        isBalanceVisible = true
    )
}
