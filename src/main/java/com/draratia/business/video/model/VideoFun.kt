/*
 * Enumerates seven video action options, with Other as the catch-all.
 */
package com.draratia.business.video.model

enum class VideoFun {
    NoInterested,
    Black,
    RBlack,
    Report,
    ReportNick,
    ReportHeader,
    Other
}
