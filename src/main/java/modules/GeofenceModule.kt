package modules

/**
 * Dagger module of the geofencing bindings; its bindings are built inside the app component.
 */
class GeofenceModule
