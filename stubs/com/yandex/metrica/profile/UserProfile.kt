// Stand-in for AppMetrica's user profile types (not served): a profile is a list of named values.
package com.yandex.metrica.profile

class UserProfile private constructor(val attributes: Map<String, String>) {
    class Builder internal constructor() {
        private val attributes = mutableMapOf<String, String>()

        fun apply(update: UserProfileUpdate): Builder = apply { attributes[update.key] = update.value }

        fun build() = UserProfile(attributes.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class UserProfileUpdate internal constructor(val key: String, val value: String)

class StringAttribute internal constructor(private val key: String) {
    fun withValue(value: String) = UserProfileUpdate(key, value)
}

object Attribute {
    @JvmStatic
    fun customString(key: String) = StringAttribute(key)
}
