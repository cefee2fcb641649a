/*
 * Upload outcome that holds the server file id read from file-id.
 */
package com.zalsavel.feature.chat.data.network.model

class FileUploadSuccessful(val id: String) : FileUploadResult()
