package com.zalsavel.feature.card.transactions.list.domain.list

/**
 * ошибка, которую отдаёт next(), когда все страницы уже загружены
 */
object AllPagesLoadedError : Error()
