/*
 * Holds the process-wide parameters merged into every analytics event: a session ID and start time
 * fixed on first access, plus user, device, install and screen values that the setters overwrite.
 * The install source is turned from conversion data into a JSON string. getValues returns a copy,
 * so callers can add keys without changing the shared map.
 */
package com.zalsavel.legacy.app.analytics

import java.util.Locale
import java.util.UUID
import org.json.JSONObject

object MandatoryParams {

    const val DEFAULT_VALUE = "(not set)"
    const val SCREEN = "screen"
    private val params: MutableMap<String, Any> = mutableMapOf()

    /**
     * Every key starts as "(not set)" except the session values, which are a random UUID and the
     * epoch milliseconds at first access.
     */
    init {
        params["user_id"] = DEFAULT_VALUE
        params["install_source"] = DEFAULT_VALUE
        params[SCREEN] = DEFAULT_VALUE
        params["session_id"] = UUID.randomUUID().toString()
        params["session_start_time"] = System.currentTimeMillis()
        params["install_id"] = DEFAULT_VALUE
        params["device_id"] = DEFAULT_VALUE
    }

    /**
     * The Facebook variant reads campaign_id and adset_id, where the other variant reads campaign
     * and af_keywords.
     */
    private fun buildNonOrganicFbJson(data: Map<String, String>): String {
        return JSONObject().apply {
            put("install_type", "non-organic")
            put("is_fb", data.lookupParam("is_fb"))
            put("media_source", data.lookupParam("media_source"))
            put("campaign", data.lookupParam("campaign_id"))
            put("adgroup_id", data.lookupParam("adgroup_id"))
            put("af_keywords|adset_id", data.lookupParam("adset_id"))
            put("ad_id", data.lookupParam("ad_id"))
        }.toString()
    }

    private fun buildNonOrganicJson(data: Map<String, String>): String {
        return JSONObject().apply {
            put("install_type", "non-organic")
            put("is_fb", data.lookupParam("is_fb"))
            put("media_source", data.lookupParam("media_source"))
            put("campaign", data.lookupParam("campaign"))
            put("clickid", data.lookupParam("clickid"))
            put("af_keywords|adset_id", data.lookupParam("af_keywords"))
            put("af_channel", data.lookupParam("af_channel"))
        }.toString()
    }

    private fun buildOrganicJson(): String {
        return JSONObject().apply {
            put("install_type", "organic")
        }.toString()
    }

    private fun resolveInstallSource(data: Map<String, String>): String {
        // The status is lowercased, so "Non-Organic" matches; with is_fb "true" the Facebook JSON
        // is built, a missing is_fb gives null and the plain one, and any other status gives "(not
        // set)".
        return when (data["af_status"]?.toLowerCase(Locale.getDefault())) {
            "non-organic" -> if (data["is_fb"]?.toBoolean() == true) {
                buildNonOrganicFbJson(data)
            } else {
                buildNonOrganicJson(data)
            }
            "organic" -> buildOrganicJson()
            else -> DEFAULT_VALUE
        }
    }

    /**
     * A missing key yields "(not set)" rather than null.
     */
    private fun Map<String, String>.lookupParam(param: String) = get(param) ?: DEFAULT_VALUE

    fun getValues() = params.toMutableMap()

    fun clearUserId() {
        params["user_id"] = DEFAULT_VALUE
    }

    fun setDeviceId(deviceId: String) {
        params["device_id"] = deviceId
    }

    fun setInstallId(installId: String) {
        params["install_id"] = installId
    }

    fun setInstallSource(conversionData: Map<String, String>) {
        params["install_source"] = resolveInstallSource(conversionData)
    }

    /**
     * A null user ID keeps the previous value; clearUserId resets it.
     */
    fun setUserId(userId: String?) {
        if (userId != null) {
            params["user_id"] = userId
        }
    }

}
