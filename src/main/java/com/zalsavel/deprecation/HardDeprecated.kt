package com.zalsavel.deprecation

import kotlin.RequiresOptIn

/**
 * Аннотация для пометки устаревшего кода, использование которого запрещено.
 * Использование такого кода является ошибкой во время компиляции.
 *
 * Если ошибка компиляции не требуется, используйте [SoftDeprecated].
 *
 * @param message Сообщение с поясняющей информацией.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "Использование запрещено"
)
/**
 * Runtime retention keeps the marker in class files, so the opt-in error reaches callers in other
 * modules.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HardDeprecated(
    /**
     * Сообщение с поясняющей информацией.
     */
    val message: String
)
