package valvaVex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.WebSessionsActivity;

/**
 * Button that opens WebSessionsActivity when tapped. Each constructor calls init to make the
 * button its own click listener. onClick gives the class and getContext() to the static ActionView
 * helper, which starts it with an explicit intent.
 */
public class RcBottomWebSesion extends Button implements View.OnClickListener {

    public RcBottomWebSesion(Context context) {
        super(context);
        init();
    }

    public RcBottomWebSesion(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RcBottomWebSesion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Any exception during intent creation or startActivity is caught and dropped, so the helper
     * never throws and a failed launch shows nothing.
     */
    public static void ActionView(Class<?> className, Context context) {
        try {
            Intent intent = new Intent(context, className);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Another click listener set on this button later replaces this one, and the tap then stops
     * opening the sessions screen.
     */
    public void init(){
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActionView(WebSessionsActivity.class,getContext());
    }
}
