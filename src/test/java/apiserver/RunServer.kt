package apiserver

import java.io.File

/**
 * The replacement server that the tests of one run share: the app's clients (ApiClient and the
 * weather client) read its address from `stepcounter.api.url` once, at their first request.
 */
object RunServer {
    private val server: ApiServer by lazy { ApiServer.load(File("stubs/apiserver/content.json")).start() }

    /** Starts the server on first use and points the setting at it (another test may have pointed it elsewhere). */
    fun start(): ApiServer = server.also { System.setProperty("stepcounter.api.url", it.url) }
}
