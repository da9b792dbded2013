/*
 * Analytics event named "re-register-geo-fence-scheduled" that carries the source string from the
 * constructor as its single "source" parameter. A new insertion-ordered map is returned each time.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReRegisterGeoFenceScheduledEvent extends AnalyticsEvent {
   public final String source;

   public ReRegisterGeoFenceScheduledEvent(String source) {
      super("re-register-geo-fence-scheduled");
      this.source = source;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("source", new AnalyticsParam.StringParam("source", this.source));
      return map;
   }
}
