package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;

import com.bumptech.glide.Glide;

/**
 * One photo of a PPS entry, shown as a page of the entry's pager.
 */
public class PagerPPSFragment extends Fragment {

    ImageView imgPps;

    /**
     * position is the PPS row the photo belongs to. It is stored as a long under "page".
     */
    public static PagerPPSFragment newInstance(int position, PPSImage image) {
        PagerPPSFragment fragment = new PagerPPSFragment();
        Bundle args = new Bundle();
        args.putLong("page", position);
        args.putParcelable("image", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager_pps, container, false);
        imgPps = view.findViewById(R.id.imgPps);

        PPSImage image = getArguments().getParcelable("image");
        Glide.with(this).load(image.getUri()).into(imgPps);
        return view;
    }
}
