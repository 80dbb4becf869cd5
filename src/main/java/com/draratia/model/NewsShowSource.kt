/*
 * Named news sources, each mapped to an integer id.
 */
package com.draratia.model

enum class NewsShowSource(val id: Int) {
    Push(1),
    Recommend(2),
    Science(3),
    Home(4),
    Weather(5),
    Water(6),
    HealthFaq(100),
    MOTION(101),
    PLANING(102),
}
