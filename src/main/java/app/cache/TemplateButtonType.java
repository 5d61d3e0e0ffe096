/*
 * Numbers template button kinds 1 to 3 for ProtoEnum; BUTTON_NOT_SET is 0 though its ordinal is 3.
 */
package app.cache;

public enum TemplateButtonType implements ProtoEnum {
   QUICK_REPLY_BUTTON(1),
   URL_BUTTON(2),
   CALL_BUTTON(3),
   BUTTON_NOT_SET(0);

   public final int value;

   private TemplateButtonType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
