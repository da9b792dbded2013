package app.ui;

public interface SavedStateStore {
   void clear();

   String getKey();

   androidx.lifecycle.LiveData<Object> getResult();

   void setKey(String key);

   /** Callers name setKey navigate: it opens the given route. */
   default void navigate(String route) {
      setKey(route);
   }

   /** Callers read the key as currentRoute. */
   default String getCurrentRoute() {
      return getKey();
   }

   <T> T read(String key);

   void delete(String key);

   /**
    * The value comes first and the key second, unlike read and delete.
    */
   void write(Object value, String key);
}
