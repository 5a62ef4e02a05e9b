/*
 * Inflates fragment_menu2_photo and, once the view exists, fills R.id.photoView with the model
 * read back from the arguments, using a drawable resource when the url is empty and a decoded
 * asset file otherwise.
 */
package com.lanvitro.world.team_06.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * Shows one HomeModel image in R.id.photoView. The constructor keeps the model in the arguments,
 * so the fragment can be rebuilt after a configuration change.
 */
public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * The framework calls this no-argument constructor when it recreates the fragment; the model
     * then comes only from the arguments saved earlier.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is overwritten from the arguments so that an instance rebuilt through the
        // empty constructor still gets its model; both constructors end up reading the same "data"
        // entry.
        model = (HomeModel) getArguments().getSerializable("data");
        ImageView imageView = view.findViewById(R.id.photoView);
        if (model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));

        } else {
            // A failure to open or decode the asset only prints the stack trace, and the ImageView
            // is left without the asset image.
            InputStream ims = null;
            try {
                ims = getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
