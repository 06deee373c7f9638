/*
 * Internal FileOperationException subtype. Callers must pass the target and reason, though either
 * may be null.
 */
package io.util

import java.io.File

internal class FileAccessException(
    file: File,
    target: File?,
    reason: String?
) : FileOperationException(file, target, reason)
