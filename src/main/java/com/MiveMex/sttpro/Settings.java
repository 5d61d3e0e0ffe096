package com.MiveMex.sttpro;

import android.app.Activity;

/**
 * Settings screen of the speech-to-text add-on, opened from the intro's Enter button.
 */
public class Settings extends Activity {
}
