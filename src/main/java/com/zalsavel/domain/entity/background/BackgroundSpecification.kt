/*
 * Sealed hierarchy describing backgrounds: Default and LocalAdditional carry fixed default urls,
 * while Additional adds a title, a description and string paths per blur category.
 */
package com.zalsavel.domain.entity.background

sealed class BackgroundSpecification {

    abstract val url: String

    data class Default(override val url: String = "openbank_default_background") :
        BackgroundSpecification()

    @Deprecated("В будущем локальный фон не будет использоваться."
            + "Сохранено для обратной совместимости, чтобы отображать "
            + "локальный фон, если он был выбран пользователем.")
    data class LocalAdditional(override val url: String = "openbank_local_background") :
        BackgroundSpecification()

    /**
     * Unlike Background.Additional, which maps each category to a File, paths here stay plain
     * Strings.
     */
    data class Additional(
        override val url: String,
        val title: String,
        val description: String,
        val filePaths: Map<BlurCategory, String>
    ) : BackgroundSpecification()
}
