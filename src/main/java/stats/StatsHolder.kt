package stats

/** The FAQ screen's state holder, under the package the lazy factories import it from. */
typealias StatsHolder = faqstate.StatsHolder

/** The FAQ entry page's state holder, under the package the lazy factories import it from. */
typealias StatsProvider = faqstate.StatsProvider
