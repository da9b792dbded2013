/*
 * Each session property has a matching getter and setter. The numeric ones use boxed Integer, so a
 * setter can be given null, and a caller that unboxes a getter's result must expect that.
 */
package app.settings;

import app.state.UiState;

public interface SessionSettings {
   void setBufferSize(Integer bufferSize);

   void setDefaults(SessionDefaults defaults);

   void setPollInterval(Integer pollInterval);

   void setRetryCount(Integer retryCount);

   void setSessionState(UiState sessionState);

   void setTimeout(Integer timeout);

   Integer getBufferSize();

   SessionDefaults getDefaults();

   Integer getPollInterval();

   Integer getRetryCount();

   UiState getSessionState();

   Integer getTimeout();
}
