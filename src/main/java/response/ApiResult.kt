package response

/**
 * Outcome of one request: [data] when it succeeded, [error] (an ApiException for a refused reply,
 * an IOException or HttpException when the server could not be reached) when it failed.
 */
class ApiResult<T>(val data: T?, val error: Exception?)
