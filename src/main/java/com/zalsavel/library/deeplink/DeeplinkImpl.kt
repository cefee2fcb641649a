/*
 * Holds a deeplink assembled by the nested Builder, which collects a scheme, path segments,
 * multi-valued query parameters and a fragment. build checks that a scheme and at least one path
 * segment are set, then the constructor copies them into read-only properties. Equality, hashing
 * and the string form are handed to Deeplink's companion helpers.
 */
package com.zalsavel.library.deeplink

import com.zalsavel.domain.entity.deeplink.Deeplink

class DeeplinkImpl(private val builder: Builder) : Deeplink {

    /**
     * build has already rejected a null scheme, so this only throws when the class is constructed
     * directly from an unfilled builder.
     */
    override val scheme = requireNotNull(builder.scheme)

    override val path = builder.pathSegments
        .joinToString("/")

    /**
     * Copies the segments, so reusing the builder afterwards leaves this instance unchanged.
     */
    override val pathSegments = builder.pathSegments.toList()

    private val queryParameterMap: Map<String, List<String>> =
        builder.queryParameters.mapValues { it.value.toList() }

    /**
     * Example: a→[1, 2] gives "a=1&a=2"; with no parameters the joined string is empty and becomes
     * null.
     */
    override val query = builder.queryParameters
        .flatMap { entry -> entry.value.map { entry.key to it } }
        .joinToString("&") { (key, value) -> "$key=$value" }
        .takeUnless(String::isNullOrBlank)

    override val fragment = builder.fragment

    override fun queryParameter(key: String) = queryParameterMap[key]?.firstOrNull()

    override fun queryParameters(key: String) = queryParameterMap[key] ?: emptyList()

    /**
     * Throws NoSuchElementException when the key is absent.
     */
    override fun requireQueryParameter(key: String) = queryParameterMap.getValue(key).first()

    override fun equals(other: Any?): Boolean {
        return Deeplink.equals(this, other)
    }

    override fun hashCode(): Int {
        return Deeplink.hashCode(this)
    }

    override fun toString(): String {
        return Deeplink.toString(this)
    }

    class Builder : Deeplink.Builder {

        internal var scheme: String? = null

        internal val pathSegments = ArrayList<String>()

        internal val queryParameters = HashMap<String, MutableList<String>>()

        internal var fragment: String? = null

        /**
         * "/a//b/" splits into "", "a", "", "b", "" and keeps only "a" and "b", so leading,
         * trailing and doubled slashes disappear.
         */
        override fun appendPath(path: String): Builder {
            pathSegments.addAll(
                path
                    .split("/")
                    .filter(String::isNotBlank)
            )

            return this
        }

        override fun appendQueryParameter(key: String, value: String): Builder {
            queryParameters
                .getOrPut(key) { mutableListOf() }
                .add(value)

            return this
        }

        override fun path(path: String): Builder {
            pathSegments.clear()
            return appendPath(path)
        }

        /**
         * Example: "a=1&&b=&=2&a=3" yields a→[1, 3]; the empty piece, the blank value and the
         * blank key are dropped, and a piece with no "=" gets an empty key and is dropped as well.
         */
        override fun query(query: String): Builder {
            queryParameters.clear()

            query
                .split("&")
                .asSequence()
                .filter(String::isNotBlank)
                .map { pair ->
                    pair.substringBefore("=", "") to pair.substringAfter("=", "")
                }
                .filter { (key, value) -> key.isNotBlank() && value.isNotBlank() }
                .forEach { (key, value) -> appendQueryParameter(key, value) }

            return this
        }

        override fun fragment(fragment: String): Builder {
            this.fragment = fragment.takeUnless(String::isBlank)
            return this
        }

        /**
         * Cuts at the first colon, so "app:" and "app" both store "app"; a blank result stays null
         * and later fails build.
         */
        override fun scheme(scheme: String): Builder {
            this.scheme = scheme
                .substringBefore(":")
                .takeUnless(String::isBlank)

            return this
        }

        override fun build(): Deeplink {
            require(scheme != null) { "Scheme обязательно должна быть указана" }
            require(pathSegments.isNotEmpty()) { "Path обязательно должен быть указан" }
            return DeeplinkImpl(this)
        }
    }
}
