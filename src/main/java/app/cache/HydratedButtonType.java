package app.cache;

/**
 * Numbers hydrated button kinds 1 to 3 for ProtoEnum, with HYDRATEDBUTTON_NOT_SET as 0 despite
 * being declared last.
 */
public enum HydratedButtonType implements ProtoEnum {
   QUICK_REPLY_BUTTON(1),
   URL_BUTTON(2),
   CALL_BUTTON(3),
   HYDRATEDBUTTON_NOT_SET(0);

   public final int value;

   private HydratedButtonType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
