/*
 * Exception type used as the error of a failed signed-documents load.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

class DocsDownloadFailException : RuntimeException()
