/*
 * Singleton result that convert returns whenever statusCode is not 0.
 */
package com.zalsavel.feature.chat.data.network.model

object FileUploadFailed : FileUploadResult()
