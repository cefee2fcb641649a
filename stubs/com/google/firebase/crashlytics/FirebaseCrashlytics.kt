// Stand-in for Firebase Crashlytics, which no registry here serves. It sends no reports: it keeps
// the custom keys, breadcrumbs and non-fatal exceptions that the app records, in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    val customKeys = mutableMapOf<String, String>()
    val logs = mutableListOf<String>()
    val recordedExceptions = mutableListOf<Throwable>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }

    fun sendUnsentReports() = Unit

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
