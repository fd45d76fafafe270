/*
 * Checks three helpers. FileUtil.deleteFile empties a folder tree and reports true,
 * UnicodeUtil.encode turns each character into a lowercase four-digit escape, and
 * getUniqueCacheFile gives distinct names in a tight loop.
 */
package com.net.common.util

import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** File and text helpers: a cleared folder told as cleared, whole unicode escapes, one cache file per request. */
@RunWith(RobolectricTestRunner::class)
class FileAndTextUtilTest {

    @Test
    fun aFolderWhoseContentsAreAllDeletedIsToldAsCleared() {
        val dir = File(Host.app.cacheDir, "box").apply { mkdirs() }
        File(dir, "a.txt").writeText("a")
        File(dir, "sub").mkdirs()
        File(dir, "sub/b.txt").writeText("b")
        assertTrue(FileUtil.deleteFile(dir))
        // Only files must be gone; the folder and empty subfolders may remain.
        assertTrue(dir.exists() && dir.walk().none { it.isFile })
    }

    @Test
    fun everyCharacterBecomesAFourDigitEscape() {
        assertEquals("\\u000a\\u0041\\u0101\\u4e2d", UnicodeUtil.encode("\nAā中"))
    }

    @Test
    fun cacheFilesAskedForInTheSameMillisecondDiffer() {
        assertEquals(20, List(20) { CacheFileUtil.getUniqueCacheFile("png").name }.toSet().size)
    }
}
