/*
 * Public FileOperationException subtype whose target and reason default to null.
 */
package io.util

import java.io.File

class FileTransferException(
    file: File,
    target: File? = null,
    reason: String? = null
) : FileOperationException(file, target, reason)
