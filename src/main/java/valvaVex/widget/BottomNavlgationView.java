package valvaVex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.Settings;

/**
 * Button that opens the Settings activity when tapped. Each constructor calls init to make the
 * button its own click listener. onClick passes the target class and getContext() to the static
 * ActionView helper, which starts the activity.
 */
public class BottomNavlgationView extends Button implements View.OnClickListener {

    public BottomNavlgationView(Context context) {
        super(context);
        init();
    }

    public BottomNavlgationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavlgationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds an explicit intent for the given class and starts it from the context. Any exception
     * is caught and discarded, so a failed launch gives no error and leaves the current screen
     * unchanged.
     */
    public static void ActionView(Class<?> className, Context context) {
        try {
            Intent intent = new Intent(context, className);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Calling setOnClickListener from elsewhere replaces this listener, and the tap then stops
     * navigating.
     */
    public void init(){
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActionView(Settings.class,getContext());
    }
}
