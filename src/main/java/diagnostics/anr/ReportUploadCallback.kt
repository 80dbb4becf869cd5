/*
 * Handles the GraphResponse of a report upload. For type 0, it deletes every uploaded report's
 * stored file once the response has no error and its JSON says success. Any other type passes the
 * reports and response on to CrashHandler.Companion.a.
 */
package diagnostics.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import reports.ReportItem
import reports.ReportStore

class ReportUploadCallback(
    val validReports: List<ReportItem>,
    val type: Int
) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        when (type) {
            0 -> {
                // This checks ReportUploader's crash-shield state, not this class's; while
                // ReportUploader is marked crashing, type 0 responses are ignored.
                if (!CrashShieldHandler.isObjectCrashing(ReportUploader::class.java)) {
                    try {
                        try {
                            if (response.error == null) {
                                val jsonObject = response.jsonObject
                                // getBoolean throws JSONException when "success" is missing or not
                                // a boolean; that is caught below and nothing is deleted.
                                if (jsonObject != null && jsonObject.getBoolean("success")) {
                                    for (report in validReports) {
                                        // Deletion is all or nothing: either every report in
                                        // validReports is removed or none is.
                                        ReportStore.deleteReport(report.filename)
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            // a malformed response keeps the reports
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ReportUploader::class.java)
                    }
                }
            }
            else -> CrashHandler.Companion.a(validReports, response)
        }

    }
}
