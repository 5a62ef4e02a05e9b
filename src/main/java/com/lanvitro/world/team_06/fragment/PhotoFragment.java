/*
 * Shows one HomeModel image in a zoomable SubsamplingScaleImageView, with a close button whose
 * clicks go to a PhotoDelegate. The model is stored in the arguments and read back in
 * onViewCreated, while the delegate is held only in a field. An empty url loads the image from a
 * drawable resource; any other url is loaded as an asset path.
 */
package com.lanvitro.world.team_06.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitro.world.team_06.PhotoDelegate;
import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.model.HomeModel;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    PhotoDelegate delegate;

    /**
     * Used by the framework on recreation; only the "data" argument is restored from the Bundle,
     * because the delegate is not placed in the arguments.
     */
    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is taken from the arguments, not the field, so both construction paths yield
        // the same model.
        model = (HomeModel) getArguments().getSerializable("data");
        SubsamplingScaleImageView imageView = view.findViewById(R.id.photoView);
        ImageView btnClose = view.findViewById(R.id.closeBtn);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is left to the delegate; this fragment does not remove itself.
                delegate.onClickClose();
            }
        });
        if (model.getUrl().equals("")) {
            // The scale view loads the resource or asset itself, so no stream is opened or closed
            // here.
            imageView.setImage(ImageSource.resource(model.getImage()));
        } else {
            imageView.setImage(ImageSource.asset(model.getUrl()));
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}
