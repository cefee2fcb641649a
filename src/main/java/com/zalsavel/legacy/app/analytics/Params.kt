/*
 * Builds one event's parameter map, starting from a copy of MandatoryParams or, for labels, from
 * an empty map.
 */
package com.zalsavel.legacy.app.analytics

class Params private constructor(private val params: MutableMap<String, Any>) {

    val values: Map<String, Any>
        get() = params.toMap()

    fun put(pair: Pair<String, Any>) {
        params[pair.first] = pair.second
    }

    fun put(key: String, value: String?) {
        // A null value is stored as "(not set)", whereas putIfNotNull leaves the key out.
        params[key] = value ?: MandatoryParams.DEFAULT_VALUE
    }

    fun putAll(map: Map<String, Any>) {
        this.params.putAll(map)
    }

    fun putIfNotNull(key: String, value: Any?) {
        if (value != null) {
            params[key] = value
        }
    }

    fun putLabel(label: Params) {
        // The label's own map is stored, so later puts on that label also appear here.
        params["Label"] = label.params
    }

    fun putScreen(screen: String) {
        params["screen"] = screen
    }

    override fun toString(): String {
        val builder = StringBuilder("{")
        params.keys.forEach { key ->
            builder.append("$key : ")
            builder.append(params[key])
        }
        builder.append("}")
        return builder.toString()
    }

    companion object {

        fun create(): Params {
            return Params(MandatoryParams.getValues())
        }

        fun createLabel(): Params {
            return Params(mutableMapOf())
        }

        fun create(screen: String): Params {
            // The copy's screen value is overwritten only for this event, so the shared
            // MandatoryParams stays unchanged.
            val baseParams = MandatoryParams.getValues()
            baseParams["screen"] = screen
            return Params(baseParams)
        }
    }
}
