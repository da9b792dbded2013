package app.ui;

public interface SavedStateStore {
   void clear();

   String getKey();

   androidx.lifecycle.v_2 getResult();

   void setKey(String key);

   <T> T read(String key);

   void delete(String key);

   /**
    * The value comes first and the key second, unlike read and delete.
    */
   void write(Object value, String key);
}
