/*
 * Single-constant ProtoEnum whose only value, NONE, has number 0.
 */
package app.cache;

public enum ReservedType implements ProtoEnum {
   NONE(0);

   public final int value;

   private ReservedType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
