package indo.begaldev.whatsapp.ManualGuide.mod;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

@SuppressWarnings("ALL")
public class BegalCLickSettings
        extends LinearLayout {

    /**
     * Opens the themes screen, which is found by class name at run time.
     */
    class ThemesClickListener
            implements View.OnClickListener {
        private final BegalCLickSettings settings;

        ThemesClickListener(BegalCLickSettings settings) {
            this.settings = settings;
        }


        public void onClick(View paramView) {
            Context context = settings.getContext();
            final Class clazz;
            // A missing class is rethrown as an Error, so the click crashes rather than failing
            // silently.
            try {
                clazz = Class.forName("com.whatsapp.youbasha.ui.activity.ThemesActivity");
            } catch (ClassNotFoundException e) {
                String message = e.getMessage();
                throw new NoClassDefFoundError(message);
            }
            final Intent intent = new Intent(context, clazz);
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settings.getContext().startActivity(intent);
        }
    }

    public BegalCLickSettings(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        setOnClickListener(new ThemesClickListener(this));
    }
}
