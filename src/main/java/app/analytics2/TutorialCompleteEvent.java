/*
 * Analytics event named "tutorial-complete" whose "type" parameter is always "project", set by the
 * no-argument constructor in a final field.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TutorialCompleteEvent extends AnalyticsEvent {
   public final String type;

   public TutorialCompleteEvent() {
      super("tutorial-complete");
      this.type = "project";
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("type", new AnalyticsParam.StringParam("type", this.type));
      return map;
   }
}
