/*
 * Maps each ad network constant to a fixed integer id, with UnName carrying -1.
 */
package poly.ad.model

enum class Platform(val id:Int) {
    Admob(4),
    Facebook(11),
    Applovin(9),
    Pangle(6),
    Mintegral(14),
    Bigo(19),
    Inmobi(13),
    Chartboost(16),
    IronSource(7),
    Unity(10),
    Vungle(12),
    TopOn(27),
    Topon(26),
    UnName(-1)
}
