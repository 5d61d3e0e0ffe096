package app.cache;

/**
 * Gives list template formats ProtoEnum numbers 1 and 2, with FORMAT_NOT_SET mapped to 0.
 */
public enum ListTemplateFormat implements ProtoEnum {
   FOUR_ROW_TEMPLATE(1),
   HYDRATED_FOUR_ROW_TEMPLATE(2),
   FORMAT_NOT_SET(0);

   public final int value;

   private ListTemplateFormat(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
