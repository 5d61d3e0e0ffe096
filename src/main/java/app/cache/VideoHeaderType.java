/*
 * Numbers video header kinds for ProtoEnum: NONE is 0, VIDEO is 1.
 */
package app.cache;

public enum VideoHeaderType implements ProtoEnum {
   NONE(0),
   VIDEO(1);

   public final int value;

   private VideoHeaderType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
