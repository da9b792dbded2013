package firebase

/**
 * Bound once the app's "default_web_client_id" string resource has been checked to exist; the
 * Google sign-in request reads the id from that resource.
 */
class WebClientIdProvider
