package com.draratia.business.faq.repository

/**
 * 请求异常
 */
class FaqReqException(
    reason: String,
    cause: Throwable
) :
    Exception(reason, cause)
