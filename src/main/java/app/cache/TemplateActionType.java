/*
 * Numbers template actions for ProtoEnum: LOCATION is 2 and ACTION_NOT_SET is 0.
 */
package app.cache;

public enum TemplateActionType implements ProtoEnum {
   LOCATION(2),
   ACTION_NOT_SET(0);

   public final int value;

   private TemplateActionType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
