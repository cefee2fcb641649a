/*
 * Name of the root scope that DI opens and installs its modules into.
 */
package com.zalsavel.app.di

const val APP_SCOPE = "app"
