package com.draratia.googlepay.model

/** One purchase found and acknowledged by a restore. */
data class RestoreParam(val ackParams: AckGoogleParams)
