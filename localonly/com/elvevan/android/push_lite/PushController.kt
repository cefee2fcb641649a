package com.elvevan.android.push_lite
// LOCAL ONLY (never committed): lets C5 run its tests before C2/C3 write this gap.
import android.content.Context
class PushController private constructor() {
    fun init() = Unit
    fun setDeviceUid(uid: String?) = Unit
    companion object { @JvmStatic fun getInstance(context: Context) = PushController() }
}
