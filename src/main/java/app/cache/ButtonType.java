/*
 * Numbers button kinds for ProtoEnum; BUTTON_NOT_SET is 0 but is declared last, so its ordinal (3)
 * differs from its number.
 */
package app.cache;

public enum ButtonType implements ProtoEnum {
   QUICK_REPLY_BUTTON(1),
   URL_BUTTON(2),
   CALL_BUTTON(3),
   BUTTON_NOT_SET(0);

   public final int value;

   private ButtonType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
