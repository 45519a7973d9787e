package by.vallenex.maxline;

import androidx.fragment.app.Fragment;

/**
 * Empty placeholder for a fragment container that shows nothing.
 */
public class DefaultFragment extends Fragment {
}
