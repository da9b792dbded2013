/*
 * Analytics event named "value-proposition-experiment-activated" whose "variant" parameter is
 * always "generic", because the no-argument constructor sets the final field to that value.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValuePropositionActivatedEvent extends AnalyticsEvent {
   public final String variant;

   public ValuePropositionActivatedEvent() {
      super("value-proposition-experiment-activated");
      this.variant = "generic";
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("variant", new AnalyticsParam.StringParam("variant", this.variant));
      return map;
   }
}
