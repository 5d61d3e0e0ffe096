/*
 * Assigns each build channel a fixed integer, 0 through 3, that getNumber reports as its ProtoEnum
 * number.
 */
package app.cache;

public enum BuildChannel implements ProtoEnum {
   RELEASE(0),
   BETA(1),
   ALPHA(2),
   DEBUG(3);

   public final int value;

   private BuildChannel(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
