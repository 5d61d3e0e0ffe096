/*
 * Derives a push name, display name, type and flagged state from raw inputs. Name fields are set
 * only when primary or secondary is non-empty and the raw name normalizes to non-null.
 */
package app.cache;

import android.text.TextUtils;

public class PushNameInfo {
    public String displayName;
    public boolean flagged;
    public String name;
    public int type;

    public PushNameInfo(String primary, String secondary, String rawName, String rawDisplayName, boolean allowed, int mode) {
        boolean present = !TextUtils.isEmpty(primary) || !TextUtils.isEmpty(secondary);
        if (present) {
            String normalized = NameNormalizer.normalize(rawName);
            if (normalized != null) {
                this.name = normalized;
                this.displayName = rawDisplayName;
                // An empty display name falls back to the normalized name, so once name is set,
                // displayName is non-empty.
                if (TextUtils.isEmpty(this.displayName)) {
                    this.displayName = this.name;
                }
            }
        }
        if (TextUtils.isEmpty(this.name)) {
            // Returning here leaves type at 0, flagged at false and both names null.
            return;
        }
        if (TextUtils.isEmpty(this.name) || TextUtils.isEmpty(this.displayName)) {
            this.type = 0;
        } else {
            this.type = PushNameTypes.resolveType(this.displayName);
        }
        // Worked cases: type 4, allowed true and mode 0 gives true; the same with mode 2 gives
        // false; mode 1 with any nonzero type and allowed true gives true.
        this.flagged = this.type != 0 && allowed && (mode == 1 || (this.type == 4 && mode != 2));
    }
}
