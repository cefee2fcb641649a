package com.zalsavel.legacy.util.string

object PhoneUtils {

    /**
     * @param phone - number in protocol, e.g 9000000000
     * @return number in network format, e.g. 79000000000
     */
    fun formatToNetwork(phone:String):String {
        // Only an 11-digit number that already starts with 7 is kept, so "7123456789" becomes
        // "77123456789".
        return if (!phone.startsWith("7") || phone.length != 11) {
                "7$phone"
            }
            else phone
    }

}
