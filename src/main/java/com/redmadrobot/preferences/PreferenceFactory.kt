/*
 * Holds the Gson and the private "preferences" file that every Property uses; init must run first,
 * or lateinit access throws.
 */
package com.redmadrobot.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

object PreferenceFactory {
    internal lateinit var preferences: SharedPreferences
    internal lateinit var gson: Gson

    fun init(gson: Gson, context: Context) {
        this.gson = gson
        this.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }
}
