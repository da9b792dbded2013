// Stand-in for Play services location: Geofence, a circular region the app asks to be told about,
// and its Builder.
package com.google.android.gms.location;

/**
 * Describes a circular fence with its transition bits and expiry, built by a Builder that checks
 * its settings in build() and returns an immutable Fence.
 */
public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    double getLatitude();

    double getLongitude();

    float getRadius();

    int getTransitionTypes();

    long getExpirationTime();

    int getLoiteringDelay();

    int getNotificationResponsiveness();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius = -1f;
        private long duration = Long.MIN_VALUE;
        private int transitionTypes;
        private int loiteringDelay = -1;
        private int notificationResponsiveness;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            this.duration = durationMillis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Builder setLoiteringDelay(int millis) {
            this.loiteringDelay = millis;
            return this;
        }

        public Builder setNotificationResponsiveness(int millis) {
            this.notificationResponsiveness = millis;
            return this;
        }

        public Geofence build() {
            if (requestId == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            if (transitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            if ((transitionTypes & GEOFENCE_TRANSITION_DWELL) != 0 && loiteringDelay < 0) {
                throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
            }
            if (duration == Long.MIN_VALUE) {
                throw new IllegalArgumentException("Expiration not set.");
            }
            if (radius <= 0f) {
                throw new IllegalArgumentException("Geofence region not set.");
            }
            // The expiry is a wall-clock time from System.currentTimeMillis(), whereas Play
            // services gives an elapsedRealtime-based time; a negative duration gives
            // NEVER_EXPIRE.
            long expiration = duration < 0 ? NEVER_EXPIRE : System.currentTimeMillis() + duration;
            return new Fence(requestId, latitude, longitude, radius, transitionTypes, expiration,
                    Math.max(loiteringDelay, 0), notificationResponsiveness);
        }
    }

    /** A built fence; also what GeofencingEvent gives for a request id that nothing registered. */
    final class Fence implements Geofence {
        private final String requestId;
        private final double latitude;
        private final double longitude;
        private final float radius;
        private final int transitionTypes;
        private final long expirationTime;
        private final int loiteringDelay;
        private final int notificationResponsiveness;

        Fence(String requestId, double latitude, double longitude, float radius, int transitionTypes,
              long expirationTime, int loiteringDelay, int notificationResponsiveness) {
            this.requestId = requestId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.transitionTypes = transitionTypes;
            this.expirationTime = expirationTime;
            this.loiteringDelay = loiteringDelay;
            this.notificationResponsiveness = notificationResponsiveness;
        }

        @Override public String getRequestId() { return requestId; }
        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public float getRadius() { return radius; }
        @Override public int getTransitionTypes() { return transitionTypes; }
        @Override public long getExpirationTime() { return expirationTime; }
        @Override public int getLoiteringDelay() { return loiteringDelay; }
        @Override public int getNotificationResponsiveness() { return notificationResponsiveness; }

        @Override
        public String toString() {
            return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius
                    + " transitions=" + transitionTypes + "]";
        }
    }
}
