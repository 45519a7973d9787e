/*
 * Fragment with no view of its own: on first creation it launches AccountDataActivity for a result
 * with request code 222. It implements ActivityCallback, where only onFinish acts, by sending the
 * host activity a back press.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.results.ActivityCallback;

public class AccountDataFragment extends Fragment implements ActivityCallback {

    public static AccountDataFragment newInstance(int position) {
        AccountDataFragment fragment = new AccountDataFragment();
        Bundle args = new Bundle();
        // The int page index is stored as a long under "page".
        args.putLong("page", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on restore, so a recreated fragment does not launch the activity a second time.
        if (savedInstanceState == null) {
            Intent registrationIntent = new Intent(getActivity(), AccountDataActivity.class);
            registrationIntent.putExtra("isReg", 0);

            startActivityForResult(registrationIntent, 222);
        }
    }

    @Override
    public void onFinish() {
        // Delegates to the host activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onStartScreen() {

    }

    @Override
    public void onDateChanged(String date) {

    }
}
