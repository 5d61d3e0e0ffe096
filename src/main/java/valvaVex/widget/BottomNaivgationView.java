/*
 * Button that opens CameraActivity when tapped. Each constructor calls init, which registers the
 * button as its own click listener. onClick then hands the activity class and the view's context
 * to the static ActionView helper, which starts the activity.
 */
package valvaVex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.camera.CameraActivity;

public class BottomNaivgationView extends Button implements View.OnClickListener {



    public BottomNaivgationView(Context context) {
        super(context);
        init();
    }

    public BottomNaivgationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNaivgationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds an explicit intent for the class and starts it from the context. Any exception is
     * caught and dropped, so a launch that fails, for example because the target is not declared,
     * does nothing.
     */
    public static void ActionView(Class<?> className, Context context) {
        try {
            Intent intent = new Intent(context, className);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Public, so it can be called again. A listener set later from outside replaces this one, and
     * the tap then no longer navigates.
     */
    public void init(){
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActionView(CameraActivity.class,getContext());
    }
}
