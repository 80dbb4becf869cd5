package com.draratia.report

import app.handlers.DefaultValueFactory

@Suppress("UNCHECKED_CAST")
private val autoFinishTrackList: List<Class<*>> by lazy { DefaultValueFactory(28)() as List<Class<*>> }

/** The lock-screen push pages that are finished when a push opens its own page. */
val EventReport.autoFinishTrack: List<Class<*>>
    get() = autoFinishTrackList
