/*
 * Three-valued upload outcome stored in each Document's status field.
 */
package com.valvabex.feature.sourceoffunds.documentupload

internal enum class UploadStatus { NONE, SUCCESS, ERROR }
