/*
 * Layout that opens a target activity, found by class name, when any part of it is tapped.
 */
package indo.begaldev.whatsapp.ManualGuide.about;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BegalClickAbout extends LinearLayout
{
  public BegalClickAbout(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);

    setOnClickListener(new OnClickListener()
    {
      public void onClick(View view)
      {
          // The target activity is looked up by name
          Class<?> activityClass;
          try {
              activityClass = Class.forName("com.whatsapp.youbasha.ui.activity.MainActivity");
          } catch (ClassNotFoundException e) {
              // A missing class is rethrown as an unchecked Error, so the click crashes instead of
              // being ignored.
              throw new NoClassDefFoundError(e.getMessage());
          }
          // NEW_TASK lets the start succeed even when the view's context is not an activity.
          getContext().startActivity(new Intent(getContext(), activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    });
  }
}
