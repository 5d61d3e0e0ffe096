/*
 * Gives ProtoEnum numbers to currencies: 0 for an unknown currency and 1 for INR.
 */
package app.cache;

public enum CurrencyCode implements ProtoEnum {
   UNKNOWN_CURRENCY(0),
   INR(1);

   public final int value;

   private CurrencyCode(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
