/*
 * Numbers the date-time variants for ProtoEnum, with DATETIMEONEOF_NOT_SET as 0 though declared
 * last.
 */
package app.cache;

public enum DateTimeType implements ProtoEnum {
   COMPONENT(1),
   UNIX_EPOCH(2),
   DATETIMEONEOF_NOT_SET(0);

   public final int value;

   private DateTimeType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
