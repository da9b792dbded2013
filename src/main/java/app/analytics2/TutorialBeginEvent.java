/*
 * Analytics event named "tutorial-begin" whose "type" parameter is always "project", because the
 * no-argument constructor fixes that value.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TutorialBeginEvent extends AnalyticsEvent {
   public final String type;

   public TutorialBeginEvent() {
      super("tutorial-begin");
      this.type = "project";
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("type", new AnalyticsParam.StringParam("type", this.type));
      return map;
   }
}
