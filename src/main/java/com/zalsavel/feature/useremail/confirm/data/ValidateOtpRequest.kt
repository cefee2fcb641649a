/*
 * Request body whose Gson-serialized form carries the code under the key "otpCode".
 */
package com.zalsavel.feature.useremail.confirm.data

import com.google.gson.annotations.SerializedName

class ValidateOtpRequest(@SerializedName("otpCode") private val otp: String)
