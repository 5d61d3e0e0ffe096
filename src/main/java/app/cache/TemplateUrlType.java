/*
 * Numbers three template fields 0 to 2 for ProtoEnum, matching declaration order.
 */
package app.cache;

public enum TemplateUrlType implements ProtoEnum {
   DISPLAY_TEXT(0),
   URL(1),
   PHONE_NUMBER(2);

   public final int value;

   private TemplateUrlType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
