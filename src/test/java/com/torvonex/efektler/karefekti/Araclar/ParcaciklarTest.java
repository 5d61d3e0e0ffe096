/*
 * Checks the snow hooks Ana_Ekran.snow_home and Sohbet_Ekran.snow_conversation against a bare
 * activity. Default preferences switch each hook on and choose its drawable, intensity, speed and
 * rotation. Each hook adds Parcaciklar views to the content frame, which emitters() reads back.
 * Time moves only when advance() idles the main looper, so particle counts and positions depend on
 * those calls. The last test drives AnimasyonParcaciklari directly with a two-frame
 * AnimationDrawable.
 */
package com.torvonex.efektler.karefekti.Araclar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import com.torvonex.efektler.karefekti.Ana_Ekran;
import com.torvonex.efektler.karefekti.Sohbet_Ekran;
import com.zentelio.Conversation;
import com.zentelio.HomeActivity;
import com.zentelio.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home and chat screen snow hooks, as the host screens call them, and the particles they start. */
@RunWith(RobolectricTestRunner.class)
public class ParcaciklarTest {
    /**
     * A plain Activity with no layout, so every child of its content frame is something a hook
     * added.
     */
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Casts every child of the content frame; any child that is not an emitter fails the cast.
     */
    private List<Parcaciklar> emitters() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<Parcaciklar> emitters = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            emitters.add((Parcaciklar) content.getChildAt(i));
        }
        return emitters;
    }

    /**
     * Runs the main-looper tasks due within ms of simulated time, which is when emitters spawn and
     * move particles.
     */
    private static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * The bitmap behind a drawable, used to compare sizes with a particle's image.
     */
    private Bitmap image(int drawable) {
        return ((BitmapDrawable) activity.getDrawable(drawable)).getBitmap();
    }

    @Test
    public void snowIsOffByDefault() {
        // With no preferences set, neither hook adds anything.
        Ana_Ekran.snow_home(activity);
        Sohbet_Ekran.snow_conversation(activity);
        advance(1000);
        assertTrue(emitters().isEmpty());
    }

    @Test
    public void homeAndChatScreensStartTheirSnowWhenCreated() {
        // These two keys switch the hooks on; creating the real home and chat screens must then
        // leave an emitter as the last child.
        prefs.edit().putBoolean("anaekrananimasyon", true).putBoolean("saljunychats", true).commit();
        for (Class<? extends Activity> screen : List.of(HomeActivity.class, Conversation.class)) {
            ViewGroup content = Robolectric.setupActivity(screen).findViewById(android.R.id.content);
            assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof Parcaciklar);
        }
    }

    @Test
    public void homeSnowStartsThreeEmittersWithTheChosenDrawableIntensityAndSpeed() {
        // Choice "3" selects the rain drawable, and intensity 10 shows up as about 10 live
        // particles per emitter after one second. The chat hook stays off, so all three emitters
        // come from the home hook.
        prefs.edit().putBoolean("anaekrananimasyon", true).putString("animation_drawable", "3")
                .putInt("intensitas", 10).putInt("speed", 20).putBoolean("rotation", true).commit();
        Ana_Ekran.snow_home(activity);
        Sohbet_Ekran.snow_conversation(activity);
        advance(1000);

        List<Parcaciklar> emitters = emitters();
        assertEquals(3, emitters.size());
        int[] emitterX = {200, 100, 400};
        Bitmap rain = image(R.drawable.efekt_yagmur);
        for (int i = 0; i < 3; i++) {
            List<Parcacik> particles = emitters.get(i).mActiveParticles;
            // Allows a difference of one from 10.
            assertEquals(10, particles.size(), 1);
            Parcacik particle = particles.get(0);
            assertEquals(rain.getWidth(), particle.mImage.getWidth());
            assertEquals(rain.getHeight(), particle.mImage.getHeight());
            // Each emitter starts its particles at its own fixed x, all at y -200 with the same
            // acceleration; rotation on with speed 20 gives 144.
            assertEquals(emitterX[i], particle.mInitialX, 0f);
            assertEquals(-200f, particle.mInitialY, 0f);
            assertEquals(0.00002f, particle.mAccelerationY, 1e-9f);
            assertEquals(144f, particle.mRotationSpeed, 0f);
        }
    }

    @Test
    public void chatSnowFallsFadesAndEndsAfterItsTimeToLive() {
        // Chat choice "4" selects the efekt_baloncuk2 drawable. No rotation key is set, so the
        // rotation speed is 0.
        prefs.edit().putBoolean("saljunychats", true).putString("animation_drawableshatssss", "4").commit();
        Sohbet_Ekran.snow_conversation(activity);
        advance(500);
        Parcaciklar emitter = emitters().get(0);
        Parcacik particle = emitter.mActiveParticles.get(0);
        assertEquals(image(R.drawable.efekt_baloncuk2).getWidth(), particle.mImage.getWidth());
        assertEquals(0f, particle.mRotationSpeed, 0f);
        // Samples the particle at 500 ms; 2000 ms later it must be lower on screen and more
        // transparent.
        float y = particle.mCurrentY;
        int alpha = particle.mAlpha;

        advance(2000);
        assertTrue(particle.mCurrentY > y);
        assertTrue(particle.mAlpha < alpha);

        // 5 a second, each living 10 s: about 50 at a time, not all 100 let out in 20 s.
        advance(17500);
        assertEquals(50, emitter.mActiveParticles.size(), 1);
    }

    @Test
    public void drawableChoiceOutsideTheFiveIsTakenAsAResourceIdAndTextThrows() {
        // A value that is not one of the five choices is parsed and returned as a number, so a
        // resource id passes through; text that is not a number throws from the parse.
        prefs.edit().putString("animation_drawable", String.valueOf(R.drawable.efekt_gul)).commit();
        assertEquals(R.drawable.efekt_gul, Ana_Ekran.getAnimatDrawable(activity));
        prefs.edit().putString("animation_drawable", "snow").commit();
        assertThrows(NumberFormatException.class, () -> Ana_Ekran.getAnimatDrawable(activity));
    }

    @Test
    public void animatedParticleShowsTheFrameForItsAgeLoopingOrEndingWhenOneShot() {
        // Two frames of 100 ms each, told apart by bitmap size. The particle starts at 1000 ms and
        // lives 10 s.
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new BitmapDrawable(activity.getResources(), first), 100);
        animation.addFrame(new BitmapDrawable(activity.getResources(), second), 100);
        AnimasyonParcaciklari particle = new AnimasyonParcaciklari(animation);
        particle.mTimeToLive = 10000;
        particle.mStartingMilisecond = 1000;
        assertSame(first, particle.mImage);

        // At 1150 the particle is 150 ms old, inside the second frame (100 to 200). At 1250 it is
        // 250 ms old, which is 50 ms into the next 200 ms loop, so the first frame shows again.
        assertTrue(particle.update(1150));
        assertSame(second, particle.mImage);
        assertTrue(particle.update(1250));
        assertSame(first, particle.mImage);

        // As a one-shot animation, 250 ms is past its 200 ms length, so update returns false.
        animation.setOneShot(true);
        assertFalse(particle.update(1250));
    }
}
