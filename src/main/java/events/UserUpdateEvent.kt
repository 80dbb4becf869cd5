package events

/** The signed-in user's data was saved anew (sign-in, session renewal, changed power). */
class UserUpdateEvent
