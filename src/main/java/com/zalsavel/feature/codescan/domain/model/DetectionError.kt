/*
 * A single shared exception instance that signals a failed detection.
 */
package com.zalsavel.feature.codescan.domain.model

object DetectionError : RuntimeException()
