/*
 * Response body that wraps one nullable article content entity from the database layer.
 */
package com.draratia.network.entity.resp

import com.draratia.db.entity.HealthFaqArticlesContentEntity

data class HealthFaqDetailArticleResponse(
    var article: HealthFaqArticlesContentEntity?
)
