package com.zalsavel.domain.entity.background

/**
 * Used as filePaths keys; a map need not hold every category.
 */
enum class BlurCategory {
    /**
     * Обычное изображение, без блюра.
     */
    NONE,
    /**
     * Среднее значение блюра.
     */
    MEDIUM
}
