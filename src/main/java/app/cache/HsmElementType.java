package app.cache;

/**
 * Numbers HSM element kinds for ProtoEnum: text is 1, button is 6, unset is 0.
 */
public enum HsmElementType implements ProtoEnum {
   TEXT_ELEMENT(1),
   BUTTON_ELEMENT(6),
   HSMELEMENT_NOT_SET(0);

   public final int value;

   private HsmElementType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
