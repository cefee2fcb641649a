/*
 * Sealed root of the upload outcomes, so a when over it can be exhaustive.
 */
package com.zalsavel.feature.chat.data.network.model

sealed class FileUploadResult
