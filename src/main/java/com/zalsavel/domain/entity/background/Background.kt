/*
 * Sealed hierarchy of backgrounds, each variant exposing a url; only Additional also holds files,
 * keyed by blur category.
 */
package com.zalsavel.domain.entity.background

import java.io.File

sealed class Background {

    abstract val url: String

    data class Default(override val url: String) : Background()

    @Deprecated("В будущем локальный фон не будет использоваться."
            + "Сохранено для обратной совместимости, чтобы отображать "
            + "локальный фон, если он был выбран пользователем.")
    data class LocalAdditional(override val url: String) : Background()

    /**
     * The map type does not require an entry for every BlurCategory, so a category may be absent.
     */
    data class Additional(
        override val url: String,
        val filePaths: Map<BlurCategory, File>
    ) : Background()
}
