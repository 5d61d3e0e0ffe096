package app.cache;

/**
 * Numbers header media kinds for ProtoEnum: NONE is 0, IMAGE 1, VIDEO 2.
 */
public enum MediaHeaderType implements ProtoEnum {
   NONE(0),
   IMAGE(1),
   VIDEO(2);

   public final int value;

   private MediaHeaderType(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
