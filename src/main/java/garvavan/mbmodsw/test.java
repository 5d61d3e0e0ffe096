/*
 * Shows a menu screen whose handler methods each open a different activity. onCreate inflates the
 * Aero_Menu layout. Every other public method takes a View, the signature Android needs for click
 * handlers named in a layout's onClick attribute. Each starts one target activity with an explicit
 * Intent, adds no extras and does not finish this screen, so Back returns here.
 */
package garvavan.mbmodsw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zentelio.About;
import com.zentelio.ArchivedConversationsActivity;
import com.zentelio.R;
import com.zentelio.Settings;
import com.zentelio.SettingsPrivacy;
import com.zentelio.StarredMessagesActivity;
import com.zentelio.WebSessionsActivity;
import com.zentelio.profile.ProfileInfoActivity;
import com.zentelio.youbasha.ui.YoSettings.AllSettings;
import com.zentelio.youbasha.ui.YoSettings.SecPrivacy;
import com.zentelio.youbasha.ui.YoSettings.Themes;
import com.iswhatsapp2wifi.timeddata.DataOffActivity;
import com.settings_page.PagerTransisiSettings;

import com.OM7753.Gold.Auto_message;
import com.OM7753.Gold.ListMessages;

public class test extends Activity
{

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.uj");
		
		
		super.onCreate(savedInstanceState);
		// Any onClick names in this layout must match the handler names below exactly, or the
		// click fails at runtime.
		setContentView(R.layout.Aero_Menu);
	}
	
	        
	/**
	 * The View argument is ignored here and in every handler; it exists only to fit the onClick
	 * signature.
	 */
	public void AeroTemalar(View view){
		startActivity(new Intent(this, Themes.class));
	
	
	}// 테마

	public void newabout(View view){
		startActivity(new Intent(this, About.class));
    }// about을 봅니다.
	
	public void newedit(View view){
		startActivity(new Intent(this, ProfileInfoActivity.class));
	}
	
	public void AeroGizlilik(View view){
		startActivity(new Intent(this, SecPrivacy.class));
	}
	
	public void AeroOtoYanit(View view){
    	startActivity(new Intent(this, Auto_message.class));
    }// 자동응답
	
	public void AeroZamanlayici(View view){
    	startActivity(new Intent(this, ListMessages.class));
    }// 예약 기능
	
	public void AeroRahatsizEtme(View view){
		startActivity(new Intent(this, DataOffActivity.class));
	}// 방해 금지 기능
	
	public void newpri(View view){
		startActivity(new Intent(this, SettingsPrivacy.class));
	}
	
	public void newweb(View view){
		startActivity(new Intent(this, WebSessionsActivity.class));
	}//Web session
	
	public void newarch(View view){
		startActivity(new Intent(this, ArchivedConversationsActivity.class));
	}// arşiv
	
	public void newdes(View view){
		startActivity(new Intent(this, StarredMessagesActivity.class));
	}// 별표된 메세지
	
	/**
	 * Settings is a different class from AllSettings, which AeroAyarlar opens, so these two
	 * entries lead to separate screens.
	 */
	public void newset2(View view){
		startActivity(new Intent(this, Settings.class));
	}//설정
	
	public void AeroAyarlar(View view){
	   	startActivity(new Intent(this, AllSettings.class));
		}
         /**
          * Like the other handlers, this one passes no data to the screen it starts.
          */
         public void AeroEfektler(View view){
		startActivity(new Intent(this, PagerTransisiSettings.class));
	}
	    
}
