package com.zalsavel.feature.authorization.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Инициировать отображение диалогового окна с предложением перейти по клику
 * по ссылке.
 *
 * @param link Ссылка для перехода.
 */
data class ShowDiscountsDialog(val link: String) : Event
