package valvaVex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zentelio.profile.ProfileInfoActivity;
import com.zentelio.yo.yo;

/**
 * Button that opens ProfileInfoActivity when tapped and calls yo.mainpagercolor() at several
 * points. Constructors register the button as its own click listener through init. The helper call
 * runs inside init and again right after it, so each construction calls it twice.
 */
public class BottomNavigatioiView extends Button implements View.OnClickListener {

    public BottomNavigatioiView(Context context) {
        super(context);
        init();
        yo.mainpagercolor();
    }

    public BottomNavigatioiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        yo.mainpagercolor();
    }

    public BottomNavigatioiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        yo.mainpagercolor();
    }
    /**
     * Starts the class with an explicit intent from the context. Every exception is swallowed, so
     * this helper never throws to its caller.
     */
    public static void ActionView(Class<?> className, Context context) {
        try {
            Intent intent = new Intent(context, className);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public void init(){
        setOnClickListener(this);
        yo.mainpagercolor();
    }

    /**
     * Because ActionView never throws, yo.mainpagercolor() runs after every tap, even when the
     * activity fails to start. The clicked view argument is ignored.
     */
    @Override
    public void onClick(View v) {
        ActionView(ProfileInfoActivity.class,getContext());
        yo.mainpagercolor();
    }
}
