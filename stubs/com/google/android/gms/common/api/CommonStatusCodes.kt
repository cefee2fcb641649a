// Stand-in for Google Play services' status codes and Status (play-services-basement is not
// served): the SMS retrieval broadcast carries a Status whose code is checked against SUCCESS.
package com.google.android.gms.common.api

object CommonStatusCodes {
    const val SUCCESS = 0
    const val TIMEOUT = 15
}

class Status(val statusCode: Int)
