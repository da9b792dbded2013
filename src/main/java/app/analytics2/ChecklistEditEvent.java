/*
 * Analytics event named "checklist-edit" whose one string parameter, keyed "action", is the action
 * passed to the constructor. A new map is built on each parameters() call.
 */
package app.analytics2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChecklistEditEvent extends AnalyticsEvent {
   public final String action;

   public ChecklistEditEvent(String action) {
      super("checklist-edit");
      this.action = action;
   }

   @Override
   public final Map<String, AnalyticsParam> parameters() {
      Map<String, AnalyticsParam> map = new LinkedHashMap<>();
      map.put("action", new AnalyticsParam.StringParam("action", this.action));
      return map;
   }
}
