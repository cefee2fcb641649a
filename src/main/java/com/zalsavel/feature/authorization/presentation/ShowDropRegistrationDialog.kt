package com.zalsavel.feature.authorization.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Инициировать отображение диалогового окна с предложением удалить регистрацию.
 */
object ShowDropRegistrationDialog : Event
