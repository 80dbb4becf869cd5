package shared

/** Posted on the event bus when the activity-recognition (health) permission was answered. */
class HealthPermissionChanged
