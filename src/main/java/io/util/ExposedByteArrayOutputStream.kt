/*
 * Byte stream whose getBuffer returns the internal array, not a copy, and that array may be longer
 * than size().
 */
package io.util

import java.io.ByteArrayOutputStream

private class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
    fun getBuffer(): ByteArray {
        return buf
    }
}
