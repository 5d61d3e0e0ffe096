package indo.begaldev.whatsapp.ManualGuide.mod;

import android.app.Activity;

/**
 * The parallax settings screen opened from BegalSettings. Nothing in the mod reads a parallax
 * setting, so it shows no preferences.
 */
public class parallaxispref extends Activity
{
}
