/*
 * Groups a dataset ID, the jalriNiaURL and an access key.
 */
package jalrinia

data class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String
)
