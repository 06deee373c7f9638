/*
 * Builds exception text such as "a -> b: denied" from a file, an optional target and an optional
 * reason.
 */
package io.util

import java.io.File

internal fun createMessage(file: File, target: File?, reason: String?): String {
    return buildString {
        append(file)
        if (target != null) {
            append(" -> $target")
        }
        if (reason != null) {
            append(": $reason")
        }
    }
}
