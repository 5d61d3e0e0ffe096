// Stand-in for the host app's media preview screen: shows the doodle layout and builds the doodle editor on it.
package com.zentelio.gallerypicker;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentelio.R;

import app.cache.AbPropsProvider;
import app.cache.ActivityHost;
import app.cache.AnimationHelper;
import app.cache.AppConfig;
import app.cache.AsyncRunner;
import app.cache.BitmapFactoryHelper;
import app.cache.BitmapSource;
import app.cache.ContactManager;
import app.cache.DoodleEditorController;
import app.cache.EmojiBitmapCache;
import app.cache.ImageLoader;
import app.cache.MediaPreviewHost;
import app.cache.PermissionHelper;
import app.cache.ShapeFactory;
import app.cache.ThemeProvider;

public class MediaPreviewFragment extends Fragment {
    public final Controls controls = new Controls();
    public DoodleEditorController doodleEditor;
    public Bitmap media = Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565);

    /** The preview's playback and send controls. */
    public static class Controls {
        public boolean visible = true;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.media_preview_doodle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MediaPreviewHost host = new MediaPreviewHost(this);
        BitmapSource source = new BitmapSource() {
            @Override
            public boolean onEditingStarted() {
                return true;
            }

            @Override
            public void onEditingFinished() {
            }

            @Override
            public Bitmap getBitmap() {
                return media;
            }
        };
        boolean landscape = getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        doodleEditor = new DoodleEditorController(getActivity(), new ActivityHost(), AsyncRunner.getInstance(), EmojiBitmapCache.instance, AppConfig.getInstance(), new ImageLoader(), AbPropsProvider.getInstance(), new ContactManager(), new ThemeProvider(), new BitmapFactoryHelper(), new PermissionHelper(), AnimationHelper.getInstance(), view, host, new ShapeFactory(), source, landscape, true, true, true);
    }
}
