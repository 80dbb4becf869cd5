package types.approximation

/**
 * Holder class for lower and upper approximations of a type
 */
data class ApproximationBounds<T>(val lower: T, val upper: T)
