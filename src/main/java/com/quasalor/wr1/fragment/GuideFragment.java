package com.quasalor.wr1.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.quasalor.wr1.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GuideFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GuideFragment extends Fragment {
    private static final String ARG_LAYOUT_ID = "param1";

    public GuideFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param layoutId this is layout id.
     * @return A new instance of fragment GuideFragment.
     */
    public static GuideFragment newInstance(int layoutId) {
        // Keeping the layout id in the arguments lets a fragment re-created by the fragment
        // manager rebuild the same page.
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs arguments from newInstance. Without them getArguments() returns null; if the key
        // is missing the id is 0.
        final int resLayout = getArguments().getInt(ARG_LAYOUT_ID);
        View layout = inflater.inflate(resLayout, container, false);
        ImageView image = layout.findViewById(R.id.image);
        int imageId;
        // Only fragment_guide2 gets the second image; any other layout shows the first. Every
        // layout must contain R.id.image.
        if (resLayout == R.layout.fragment_guide2) {
            imageId = R.mipmap.quasalor_guide2;
        } else {
            imageId = R.mipmap.quasalor_guide1;
        }
        // RGB_565 uses 2 bytes per pixel instead of 4, with no alpha. noFade shows the image
        // without a fade-in.
        Picasso.get()
                .load(imageId)
                .noFade()
                .config(Bitmap.Config.RGB_565)
                .into(image);
        return layout;
    }
}
