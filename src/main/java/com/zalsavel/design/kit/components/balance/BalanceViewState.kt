package com.zalsavel.design.kit.components.balance

import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource

/**
 * Стейт [BalanceView]
 */
data class BalanceViewState(
    /**
     * Заголовок компонента
     */
    val title: TextResource,

    /**
     * Текущий баланс
     */
    val balance: TextResource,

    /**
     * Иконка валюты
     */
    val currency: DrawableResource,

    /**
     * Режим отображения контента
     */
    val contentMode: ContentMode
)
