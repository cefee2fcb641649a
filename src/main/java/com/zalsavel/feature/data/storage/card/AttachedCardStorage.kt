package com.zalsavel.feature.data.storage.card

import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

import io.reactivex.Observable

/**
 * Хранилище для загруженных подключенных карт.
 */
internal interface AttachedCardStorage {

    /**
     * Получить все подключенные карты
     */
    fun getAll(): List<AttachedCard>

    /**
     * Получить Live всех подключенных карт
     */
    fun getAllLive(): Observable<List<AttachedCard>>

    /**
     * Получить Live подключенной карты по идентификатору
     */
    fun getLive(cardId: String): Observable<AttachedCard>

    /**
     * Получить последнее значение подключенной карты по идентификатору
     */
    fun getValue(cardId: String): AttachedCard?

    /**
     * Флаг, указывающий, что загрузка данных ещё не была осуществлена
     */
    fun isNotInitialized(): Boolean

    /**
     * Удалить подключенную карту из кеша
     */
    fun remove(cardId: String)

    /**
     * Обновить/добавить данные по подключенной карте
     */
    fun set(card: AttachedCard)

    /**
     * Заменить данные по подключенным картам
     */
    fun setAll(cards: List<AttachedCard>)

    /**
     * Очистить кэш
     */
    fun clear()
}
