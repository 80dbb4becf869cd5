/*
 * Uploads local files to cloud storage: a token call gives each file's remote path and whether it
 * already exists, new files are grouped by remote directory, and the groups upload in parallel.
 * upLoadFile drives the flow and must set authToken before uploadFileToGcs runs, because each
 * upload request reads that field for its Bearer header. uploadFileToGcs returns a map from local
 * path to file key and remote path. Only entries with a non-empty remote path reach the returned
 * list.
 */
package com.draratia.repository

import com.draratia.network.entity.req.GcsTokenReq
import com.draratia.network.entity.req.GcsUploadFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.EOFException
import java.io.File
import java.net.URLConnection

class GcsUploadRepository {
    /** Bearer token from the last token call, sent with each upload. */
    private var authToken: String? = null

    /**
     * Returns an empty list when the token response carries no data. Files reported as already
     * existing are recorded in successMap only, so they never appear in the result.
     */
    suspend fun upLoadFile(tokenReq: ArrayList<GcsUploadFileInfo>): List<GcsFileSuccessItem> =
        withContext(Dispatchers.IO) {

            val fileMap = hashMapOf<String, File>()
            val successMap = hashMapOf<String, String>()
            val uploadSuccessList = arrayListOf<GcsFileSuccessItem>()

            for (item in tokenReq) {
                fileMap[item.fileKey] = File(item.filePath)
            }

            val tokenResponse = ApiClient.execute { getGcsToken(GcsTokenReq(1, tokenReq)) }
            val tokenData = tokenResponse.data?.data ?: return@withContext uploadSuccessList
            // A literal "null" string or an empty token leaves authToken as an earlier call set
            // it.
            if (tokenData.token != "null" && tokenData.token?.isNotEmpty() == true) {
                authToken = tokenData.token
            }
            val needUploadMap = hashMapOf<String, MutableList<Triple<File, String, String>>>()
            for (respItem in tokenData.list) {
                val destPath = respItem.path
                val basePath = tokenData.domain
                val localFile = fileMap[respItem.fileKey]
                val localPath = fileMap[respItem.fileKey]?.absolutePath ?: ""
                if (respItem.exist == 1) {
                    if (destPath.isNotEmpty() && basePath.isNotEmpty()) {
                        if (destPath.startsWith(basePath)) {
                            successMap[localPath] = destPath
                        } else {
                            successMap[localPath] = UploadHelper.joinPath(basePath, destPath)!!
                        }
                    }
                    continue
                }
                if (localFile == null) {
                    successMap[localPath] = ""
                    continue
                }
                val gcsFullPath = UploadHelper.joinPath(basePath, destPath)!!
                // For a gcsFullPath of "bucket/img/a.jpg", remoteDir is "bucket/img" and fileName
                // is "a.jpg". uploadFileToGcs rejoins them as the upload path.
                val remoteDir = gcsFullPath.substringBeforeLast("/")
                val fileName = gcsFullPath.substringAfterLast("/")
                needUploadMap.getOrPut(remoteDir) { mutableListOf() }
                    .add(Triple(localFile, respItem.fileKey, fileName))
            }

            // Up to three directories upload at once, each with up to three files inside
            // uploadFileToGcs, so at most nine requests run together. A directory's permit is held
            // until all of its files finish.
            val semaphore = Semaphore(3)
            val jobs = arrayListOf<Job>()
            for ((dirPath, files) in needUploadMap) {
                jobs.add(launch {
                    semaphore.withPermit {
                        val uploadResults = uploadFileToGcs(
                            mutableList = files,
                            dirPath = dirPath
                        )
                        // The lock on uploadSuccessList also serialises the writes to successMap,
                        // since coroutines for several directories can finish at the same time on
                        // the IO dispatcher.
                        for ((k, v) in uploadResults) synchronized(uploadSuccessList) {
                            successMap[k] = v.second
                            if (v.second.isNotEmpty()) {
                                uploadSuccessList.add(GcsFileSuccessItem(v.first, v.second))
                            }

                        }
                    }
                })
            }
            joinAll(*jobs.toTypedArray())
            jobs.clear()

            uploadSuccessList
        }

    private suspend fun uploadFileToGcs(
        mutableList: MutableList<Triple<File, String, String>>,
        dirPath: String
    ): HashMap<String, Pair<String, String>> = withContext(Dispatchers.IO) {
        val jobs = arrayListOf<Job>()
        val uploadResults = hashMapOf<String, Pair<String, String>>()
        val semaphore = Semaphore(3)

        for (fileInfo in mutableList) {
            jobs.add(launch {
                semaphore.withPermit {
                    // The result is recorded before the request is sent, so a file counts as
                    // uploaded unless a later error clears its remote path.
                    synchronized(uploadResults) { uploadResults[fileInfo.first.absolutePath] =
                        Pair(fileInfo.second, "${dirPath}/${fileInfo.third}") }
                    val uploadResult = ApiClient.execute {
                        val contentType = try {
                            URLConnection.guessContentTypeFromName(fileInfo.first.name)
                        } catch (e: Throwable) {
                            "image/*"
                        }
                        val mediaType = if (contentType.isNullOrEmpty()) "image/*" else contentType
                        uploadContent(
                            "${dirPath}/${fileInfo.third}",
                            "Bearer ${authToken}",
                            fileInfo.first.asRequestBody(mediaType.toMediaTypeOrNull())
                        )
                    }
                    // An EOFException is not treated as a failed upload
                    if (uploadResult.error != null && uploadResult.error !is EOFException) synchronized(uploadResults) {
                        val pair = uploadResults[fileInfo.first.path]
                        if (pair != null) {
                            uploadResults[fileInfo.first.path] = Pair(pair.first, "")
                        }
                    }
                }
            })
        }
        joinAll(*jobs.toTypedArray())
        jobs.clear()
        uploadResults
    }

}

/** A file the upload stored: its local [path] and its remote [url]. */
data class GcsFileSuccessItem(val path: String, val url: String)
