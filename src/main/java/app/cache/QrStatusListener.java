/*
 * One-method callback interface that receives a status string.
 */
package app.cache;

public interface QrStatusListener {
   void onStatus(String status);
}
