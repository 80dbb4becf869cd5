package event

/** Posted on the event bus when the user signed in with an account (Google or Facebook). */
class LoginSuccessEvent
