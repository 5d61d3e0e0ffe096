/*
 * Numbers three extension kinds for ProtoEnum as 0, 1 and 2, matching their declaration order.
 */
package app.cache;

public enum ExtensionType implements ProtoEnum {
   SHARE_EXTENSION(0),
   SERVICE_EXTENSION(1),
   INTENTS_EXTENSION(2);

   public final int value;

   private ExtensionType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
