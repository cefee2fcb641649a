// Stand-in for AppGallery Connect's options (not served): a value of the app's config by its path,
// such as "client/app_id".
package com.huawei.agconnect

fun interface AGConnectOptions {
    fun getString(path: String): String?
}
