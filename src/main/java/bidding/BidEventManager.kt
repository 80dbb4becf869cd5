package bidding

/** The type AppUtils stands for where bid events are handled; AppUtils itself adds only static helpers. */
interface BidEventManager
