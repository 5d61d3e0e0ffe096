package app.cache;

/**
 * Gives parameter variants ProtoEnum numbers 2 and 3, with 0 for unset; no constant takes 1.
 */
public enum ParameterType implements ProtoEnum {
   CURRENCY(2),
   DATE_TIME(3),
   PARAMONEOF_NOT_SET(0);

   public final int value;

   private ParameterType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
