/*
 * Builds one page of a slideshow around a single HomeModel. newInstance packs the model, a page
 * index and a translation flag into the fragment's arguments. onCreateView inflates the page, and
 * onViewCreated reads the arguments back and fills R.id.ivImage. An empty url selects the drawable
 * resource id from getImage(); any other url is opened as an asset path and decoded into a
 * Drawable.
 */
package com.lanvitro.world.team_06.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {
    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * The values go into arguments rather than fields so they survive when the framework recreates
     * the fragment; the Bundle grows past its initial capacity of 2 to hold all three entries.
     */
    public static final FragmentSlideShow newInstance(HomeModel model, int position, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);
        bundle.putInt("position", position);
        bundle.putSerializable("data", model);
        bundle.putBoolean("setTranslation", setTranslation);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("data") != null)
            model = (HomeModel) getArguments().getSerializable("data");
        // A stored -1 leaves position at its default of 0.
        if (getArguments().getInt("position") != -1)
            position = getArguments().getInt("position");

        setTranslation = getArguments().getBoolean("setTranslation");
        ImageView imageView = view.findViewById(R.id.ivImage);

        if (setTranslation) {
            // Posted so that getWidth() returns the measured width, which is 0 before layout; for
            // example, width 1080 and position 2 give translationX -2160, moving the page left by
            // two widths.
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        }

        // Only the exact empty string selects the resource branch, so any non-empty url is treated
        // as an asset path.
        if (model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            InputStream ims;
            try {
                // The path is relative to the app's assets; if opening fails, the IOException is
                // logged and the ImageView keeps whatever it showed before.
                ims = getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();

            } catch (IOException ex) {
                Log.e("errorImage", "= " + ex.getMessage());
            }
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
