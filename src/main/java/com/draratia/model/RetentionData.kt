/*
 * Mutable wrapper holding one PushType as its retentionType.
 */
package com.draratia.model

class RetentionData(var retentionType: PushType)
