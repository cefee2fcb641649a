/*
 * Constant names that tell the app preferences store apart from the user preferences store.
 */
package com.zalsavel.base.data.storage

const val APP_PREFERENCES_NAME = "app_preferences"
const val USER_PREFERENCES_NAME = "user_preferences"
