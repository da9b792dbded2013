/*
 * Analytics event named "google-service-availability" that reports the status code as a long
 * parameter keyed "status". LongParam takes only the value, not a key.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleServiceAvailabilityEvent extends AnalyticsEvent {
   public final long status;

   public GoogleServiceAvailabilityEvent(long status) {
      super("google-service-availability");
      this.status = status;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("status", new AnalyticsParam.LongParam(status));
      return map;
   }
}
