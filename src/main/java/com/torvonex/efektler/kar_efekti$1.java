/*
 * A preference click listener that calls kar_efekti.Restart() and returns false, so the click is
 * not reported as handled.
 */
package com.torvonex.efektler;

import android.preference.Preference;

class kar_efekti$1 implements Preference.OnPreferenceClickListener {
    final kar_efekti outer;

    kar_efekti$1(kar_efekti outer) {
        this.outer = outer;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        kar_efekti.Restart();
        return false;
    }
}
