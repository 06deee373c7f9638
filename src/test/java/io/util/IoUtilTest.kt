/*
 * Checks io.util's stream copy and the messages of its file exceptions. A message is the file
 * name, then " -> target" when a target is given, then ": reason" when a reason is given.
 */
package io.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class IoUtilTest {

    @Test
    fun copyToCopiesAllAndClosesNeither() {
        var closed = false
        val data = ByteArray(10) { it.toByte() }
        val input = object : ByteArrayInputStream(data) {
            override fun close() { closed = true }
        }
        val output = object : ByteArrayOutputStream() {
            override fun close() { closed = true }
        }
        // A 3-byte buffer takes reads of 3, 3, 3 and 1 bytes, yet the count returned must be all
        // 10.
        assertEquals(10L, input.copyTo(output, 3))
        assertArrayEquals(data, output.toByteArray())
        assertFalse(closed)
    }

    @Test
    fun messageNamesFileThenTargetAndReason() {
        assertEquals("a.txt -> b.txt: exists", FileAccessException(File("a.txt"), File("b.txt"), "exists").message)
        assertEquals("a.txt: gone", FileOperationException(File("a.txt"), null, "gone").message)
        assertEquals("a.txt", FileTransferException(File("a.txt")).message)
    }
}
