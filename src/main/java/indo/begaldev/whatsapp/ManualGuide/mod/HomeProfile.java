/*
 * A profile thumbnail button that loads its image through Tools.setProfileImage when constructed.
 * When clicked, it opens ProfileInfoActivity, but only if the clicked view's resource name is
 * "profile_picture". Errors in either step are caught and printed, and only a setup error shows a
 * toast.
 */
package indo.begaldev.whatsapp.ManualGuide.mod;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.zentelio.profile.ProfileInfoActivity;
import com.zentelio.ThumbnailButton;

import indo.begaldev.whatsapp.toolswa.utils.Tools;

public class HomeProfile extends ThumbnailButton implements View.OnClickListener
{

    public HomeProfile( Context context )
    {
        super(context);
		init(context);
    }

    public HomeProfile( Context context, AttributeSet attrs )
    {
        super(context, attrs);
		init(context);
    }

    public HomeProfile( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init( Context context )
    {
		try
		{
			Tools.setProfileImage(context, this);
			setOnClickListener(this);
		} catch(Exception e){
			Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
    }

    public void onClick( View v )
    {
		try
		{
			// getResourceEntryName throws for a view without a resource id. The catch below
			// absorbs that, so nothing opens in that case.
			if (getContext().getResources().getResourceEntryName(v.getId()).equals("profile_picture"))
			{
				getContext().startActivity(new Intent(getContext(), ProfileInfoActivity.class));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
    }
}
