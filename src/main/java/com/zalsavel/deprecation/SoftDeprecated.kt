package com.zalsavel.deprecation

import kotlin.RequiresOptIn

/**
 * Аннотация для пометки используемого кода как устаревшего, использование которого не желательно.
 * Использование такого кода не вызывает ошибку компиляции.
 *
 * Если требуется ошибка компиляции используйте [HardDeprecated].
 *
 * @param message Сообщение с поясняющей информацией.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING, message = "Использование не желательно"
)
/**
 * Runtime retention keeps the marker in class files, so callers in other modules still get the
 * opt-in warning.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SoftDeprecated(
    /**
     * Сообщение с поясняющей информацией.
     */
    val message: String
)
