/*
 * Maps each app state sync kind to a fixed integer, 0 through 3, that getNumber returns.
 */
package app.cache;

public enum AppStateSyncType implements ProtoEnum {
   INITIAL_BOOTSTRAP(0),
   INITIAL_CHUNKED(1),
   INITIAL_STATUS_V3(2),
   FULL(3);

   public final int value;

   private AppStateSyncType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
