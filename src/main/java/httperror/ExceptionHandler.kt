package httperror

/**
 * Handles the failure of a request.
 */
interface ExceptionHandler {
    fun handleException(error: Exception)
}
