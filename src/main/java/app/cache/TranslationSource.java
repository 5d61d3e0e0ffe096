/*
 * Gives each translation source a ProtoEnum number from 0 to 4, in declaration order.
 */
package app.cache;

public enum TranslationSource implements ProtoEnum {
   SYSTEM(0),
   GOOGLE(1),
   HARDCODED(2),
   OVERRIDE(3),
   FALLBACK(4);

   public final int value;

   private TranslationSource(int value) {
      this.value = value;
   }

   public int getNumber() {
      return this.value;
   }
}
