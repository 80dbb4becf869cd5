package com.draratia.repository

/**
 * A file upload result
 *
 * @param fileKey the key of the file
 * @param filePath the path of the file
 */
class UploadResult(
    /**
     * The key of the file
     */
    val fileKey: String,
    /**
     * The path of the file
     */
    val filePath: String
) {
    /**
     * Override the equals method
     *
     * @param other the other object
     * @return true if the two objects are equal
     */
    override fun equals(other: Any?): Boolean {
        // Equality is by value: two results match when both fileKey and filePath match; hashCode
        // uses the same two fields so they stay consistent.
        if (this === other) return true
        if (other !is UploadResult) return false

        if (fileKey != other.fileKey) return false
        if (filePath != other.filePath) return false

        return true
    }

    /**
     * Override the hashCode method
     *
     * @return the hash code of the object
     */
    override fun hashCode(): Int {
        var result = fileKey.hashCode()
        result = 31 * result + filePath.hashCode()
        return result
    }

    /**
     * Override the toString method
     */
    override fun toString(): String {
        // The printed name differs from the class name, so logs and test messages show
        // GcsFileSuccessItem rather than UploadResult.
        return "GcsFileSuccessItem(fileKey=$fileKey, filePath=$filePath)"
    }
}
