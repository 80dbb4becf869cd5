package com.draratia.repository

import typetoken.BaseDataHolder

/**
 * Type token for reading and writing Long values in storage.
 */
class PushedIdsLongTypeToken : BaseDataHolder<Long>()
