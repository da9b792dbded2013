/*
 * Models a sync status as a closed set: four stateless cases exposed as shared INSTANCE values,
 * and one DetectedChanges case carrying a Boolean. Each stateless case treats every object of its
 * own class as equal, returns a fixed hash code and uses its simple name as toString, so
 * comparisons still hold if a second instance is ever created.
 */
package app.checklist4;

public abstract class SyncState {
    public static final class Initializing extends SyncState {
        public static final Initializing INSTANCE = new Initializing();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Any other Initializing object counts as equal, since there is no state to compare.
            if (!(obj instanceof Initializing)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value stays consistent with equals because all instances compare equal.
            return -326874621;
        }

        @Override
        public String toString() {
            return "Initializing";
        }
    }

    public static final class Updating extends SyncState {
        public static final Updating INSTANCE = new Updating();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Updating)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1641388028;
        }

        @Override
        public String toString() {
            return "Updating";
        }
    }

    public static final class Updated extends SyncState {
        public static final Updated INSTANCE = new Updated();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Updated)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1576968517;
        }

        @Override
        public String toString() {
            return "Updated";
        }
    }

    /**
     * Inside SyncState the simple name Error refers to this class, so the java.lang one must be
     * written out in full here.
     */
    public static final class Error extends SyncState {
        public static final Error INSTANCE = new Error();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1327026926;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }

    public static final class DetectedChanges extends SyncState {
        public final boolean changed;

        public DetectedChanges(boolean changed) {
            this.changed = changed;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof DetectedChanges)) return false;
            DetectedChanges that = (DetectedChanges) obj;
            // Equality depends only on changed, so two separate DetectedChanges(true) objects are
            // equal.
            return this.changed == that.changed;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
            return java.lang.Boolean.hashCode(this.changed);
        }

        @Override
        public String toString() {
            // For example, DetectedChanges(false) prints as "DetectedChanges(changed=false)".
            return "DetectedChanges(changed=" + this.changed + ")";
        }
    }
}
