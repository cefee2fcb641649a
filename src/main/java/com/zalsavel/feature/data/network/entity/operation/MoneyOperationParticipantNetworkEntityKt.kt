package com.zalsavel.feature.data.network.entity.operation

// Keeps the first and last four characters and replaces everything in between with '*'.
internal fun String.maskCardNumber(): String? = try {
    // Worked example: "1234567890123456" becomes "1234_3456" (length 9), and 9..16 gives 8 stars,
    // so the result is "1234********3456".
    this.replaceRange(4..lastIndex - 4, "_")
        .toString()
        .let { masked -> masked.replace("_", ((masked.length..this.length).joinToString("") { "*" })) }
} catch (e: Exception) {
    // Inputs shorter than 8 characters give null; exactly 8 come back unchanged.
    null
}
