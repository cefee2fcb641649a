package com.zalsavel.feature.card.transactions.list.domain.list

/**
 * ошибка загрузки очередной страницы
 */
object FetchFailedError : Error()
