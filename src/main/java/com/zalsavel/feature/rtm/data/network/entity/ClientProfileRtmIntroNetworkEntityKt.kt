package com.zalsavel.feature.rtm.data.network.entity

// Turns escaped "\n" sequences into real line breaks and strips leading/trailing ones
internal fun String.normalizeNewlines(): String = this.replace("\\n", "\n").trim('\n')
