/*
 * Holds a launcher's name and version, either of which may be null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

data class LauncherInfo(val name: String?, val version: String?)
