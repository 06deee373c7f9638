package io.util

import java.io.File
import java.io.IOException

/**
 * Exception class for file operations with mandatory file and optional other path.
 */
open class FileOperationException(
    private val file: File,
    private val target: File?,
    private val reason: String?
) : IOException(
    createMessage(file, target, reason)
)
