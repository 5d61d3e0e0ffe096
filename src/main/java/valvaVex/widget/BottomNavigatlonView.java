package valvaVex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.youbasha.ui.YoSettings.AllSettings;

/**
 * Button that opens the AllSettings screen when tapped. Each constructor calls init to make the
 * button its own click listener. onClick passes the target class and getContext() to the static
 * ActionView helper, which starts the activity.
 */
public class BottomNavigatlonView extends Button implements View.OnClickListener {

    public BottomNavigatlonView(Context context) {
        super(context);
        init();
    }

    public BottomNavigatlonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigatlonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creates an explicit intent for the given class and starts it. A failure inside the try, such
     * as an undeclared activity, is caught and ignored, so the tap then has no visible effect.
     */
    public static void ActionView(Class<?> className, Context context) {
        try {
            Intent intent = new Intent(context, className);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * A listener set later from outside replaces this one, and the button then stops opening the
     * screen.
     */
    public void init(){
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActionView(AllSettings.class,getContext());
    }
}
