package com.zalsavel.domain.entity.deeplink

import kotlin.jvm.JvmStatic

interface Deeplink {

    /**
     * Схема URI.
     *
     * Обязательный параметр.
     */
    val scheme: String

    /**
     * Относительный путь диплинка.
     */
    val path: String

    /**
     * Части относительного пути в виде списка.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val pathSegments: List<String>

    /**
     * Строка query параметров.
     */
    val query: String?

    /**
     * Фрагмент для обозначения частей контента внутри диплинка.
     *
     * Необязательный параметр.
     */
    val fragment: String?

    /**
     * Получение query параметра по имени.
     * Возвращает null в случае, если такой параметр не найден.
     *
     * @param key - название параметра.
     */
    fun queryParameter(key: String): String?

    /**
     * Получение списка query параметров по имени.
     * Возвращает пустой список в случае отсутствия таких параметров.
     *
     * @param key - название параметра.
     */
    fun queryParameters(key: String): List<String>

    /**
     * Получение query параметра по имени.
     * Выбрасывает исключение, если такой параметр не найден.
     *
     * @param key - название параметра.
     */
    fun requireQueryParameter(key: String): String

    /**
     * Builder for [Deeplink].
     */
    interface Builder {

        /**
         * Sets scheme for the [Deeplink].
         */
        fun scheme(scheme: String): Builder

        /**
         * Sets path for the [Deeplink].
         */
        fun path(path: String): Builder

        /**
         * Appends [path] to path for the [Deeplink].
         */
        fun appendPath(path: String): Builder

        /**
         * Sets query for the [Deeplink].
         */
        fun query(query: String): Builder

        /**
         * Appends [key] query parameter with [value] to query for the [Deeplink].
         */
        fun appendQueryParameter(
            key: String,
            value: String
        ): Builder

        /**
         * Sets fragment for the [Deeplink].
         */
        fun fragment(fragment: String): Builder

        /**
         * Generates [Deeplink] according to current deeplink information
         * in [Builder]
         */
        fun build(): Deeplink
    }

    /**
     * These are shared helpers that implementations delegate to, because a Kotlin interface cannot
     * itself implement equals, hashCode or toString from Any.
     */
    companion object {

        @JvmStatic
        fun equals(
            deeplink: Deeplink,
            other: Any?
        ): Boolean {
            if (deeplink === other) return true

            // Any Deeplink implementation can be equal to this one, not only the same class, as
            // long as all five fields match.
            if (other !is Deeplink) return false

            if (deeplink.scheme != other.scheme) return false
            if (deeplink.path != other.path) return false
            // pathSegments is checked separately from path, so both must agree for two deeplinks
            // to be equal.
            if (deeplink.pathSegments != other.pathSegments) return false
            if (deeplink.query != other.query) return false
            if (deeplink.fragment != other.fragment) return false

            return true
        }

        @JvmStatic
        fun hashCode(deeplink: Deeplink): Int {
            // Mixes the same five fields that equals compares, with multiplier 31, so equal
            // deeplinks always get equal hashes. A null query or fragment adds 0.
            var result = deeplink.scheme.hashCode()
            result = 31 * result + deeplink.path.hashCode()
            result = 31 * result + deeplink.pathSegments.hashCode()
            result = 31 * result + (deeplink.query?.hashCode() ?: 0)
            result = 31 * result + (deeplink.fragment?.hashCode() ?: 0)
            return result
        }

        @JvmStatic
        fun toString(deeplink: Deeplink): String {
            return buildString {
                append(deeplink.scheme)
                append("://")
                append(deeplink.path)
                deeplink.query?.let { append("?$it") }
                deeplink.fragment?.let { append("#$it") }
            }
        }
    }
}
