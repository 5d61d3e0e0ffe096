/*
 * Gives the two calendar kinds ProtoEnum numbers 1 and 2; no constant carries 0.
 */
package app.cache;

public enum CalendarType implements ProtoEnum {
   GREGORIAN(1),
   SOLAR_HIJRI(2);

   public final int value;

   private CalendarType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
