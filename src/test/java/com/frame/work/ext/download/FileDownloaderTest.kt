package com.frame.work.ext.download

import com.sun.net.httpserver.HttpServer
import download.DownloadListener
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileDownloaderTest {

    private class Recorder : DownloadListener {
        val done = CountDownLatch(1)
        val steps = mutableListOf<String>()
        override fun onStart(key: String) { steps += "start $key" }
        override fun onSuccess(key: String, path: String) { steps += "success $key ${File(path).name}"; done.countDown() }
        override fun onError(key: String, throwable: Throwable) { steps += "error $key"; done.countDown() }
        override fun onCancel(key: String) { steps += "cancel $key" }
    }

    @Test
    fun aFileIsSavedUnderItsNameAndAFailedOneLeavesNothing() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/sound.mp3") { exchange ->
            val bytes = "abc".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        try {
            val dir = Files.createTempDirectory("downloads").resolve("sounds").toFile()
            val base = "http://127.0.0.1:${server.address.port}"

            val ok = Recorder()
            FileDownloader.download("a", "$base/sound.mp3", dir.path, "a.mp3", ok)
            assertTrue(ok.done.await(10, TimeUnit.SECONDS))
            assertEquals(listOf("start a", "success a a.mp3"), ok.steps)
            assertEquals("abc", File(dir, "a.mp3").readText())

            val failed = Recorder()
            FileDownloader.download("b", "$base/missing", dir.path, "b.mp3", failed)
            assertTrue(failed.done.await(10, TimeUnit.SECONDS))
            assertEquals(listOf("error b"), failed.steps)
            assertFalse(File(dir, "b.mp3").exists())
        } finally {
            server.stop(0)
        }
    }
}
