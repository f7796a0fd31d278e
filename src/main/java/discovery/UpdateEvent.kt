package discovery

/**
 * Posted on the EventBus when the user's items (bag, medals) changed, so that screens showing them
 * load them again.
 */
class UpdateEvent
