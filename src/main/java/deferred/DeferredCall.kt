package deferred

/** A call kept for later (e.g. until a permission answer arrives); invoking it runs it. */
interface DeferredCall : () -> Any?
