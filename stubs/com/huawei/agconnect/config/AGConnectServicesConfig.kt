// Stand-in for AppGallery Connect's services config (not served): reads the app's
// agconnect-services.json from its assets, as the real one does; without the file every key is null.
package com.huawei.agconnect.config

import android.content.Context
import com.huawei.agconnect.AGConnectOptions
import org.json.JSONObject

object AGConnectServicesConfig {

    @JvmStatic
    fun fromContext(context: Context): AGConnectOptions {
        val json = runCatching {
            context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
        }.getOrNull()
        return AGConnectOptions { path ->
            path.split('/').fold<String, Any?>(json) { node, key -> (node as? JSONObject)?.opt(key) }?.toString()
        }
    }
}
