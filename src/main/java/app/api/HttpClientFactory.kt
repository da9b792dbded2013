package app.api

/**
 * Makes the HTTP clients for the app's backend calls. Built by the view model component with no
 * arguments; UserProfileRepository keeps one. Its client methods (httpClient(idToken),
 * createClientWithToken(token), over Ktor) join with their callers in app/purchases and app/push.
 */
class HttpClientFactory
