/*
 * Support contacts screen: a fragment whose rows each open one contact channel when tapped.
 * onCreateView binds ten rows with the fragment itself as click listener. onClick switches on the
 * tapped view's id, flashes that row's background and then starts an intent. The intent opens a
 * messenger chat if the app is installed or its store page otherwise, a prefilled web mail compose
 * page, or the phone dialer.
 */
package by.vallenex.maxline.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;

public class SupportListFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the page number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Rows are found in onCreateView and kept as fields so onClick can pass the tapped row to
     * startAnimation.
     */
    RelativeLayout viber;
    RelativeLayout telegram;
    RelativeLayout watsapp;
    RelativeLayout emailSupport;
    RelativeLayout bonusSupport;
    RelativeLayout headSupport;
    RelativeLayout marketingSupport;
    RelativeLayout emailPassort;
    RelativeLayout providerVel;
    RelativeLayout providerMts;
    ImageView image;
    Animation pressAnimation;


    /**
     * Passes the page through arguments, so it survives the system recreating the fragment.
     */
    public static SupportListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        SupportListFragment fragment = new SupportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once per fragment instance; getContext is non-null here because onCreate runs
        // after the fragment is attached.
        pressAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.support_touch);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.support_fragment, container, false);
        viber = view.findViewById(R.id.viber);
        // Every row shares this fragment as listener; onClick tells them apart by view id.
        viber.setOnClickListener(this);
        telegram = view.findViewById(R.id.telegram);
        telegram.setOnClickListener(this);
        watsapp = view.findViewById(R.id.watsApp);
        watsapp.setOnClickListener(this);
        emailSupport = view.findViewById(R.id.emailSupport);
        emailSupport.setOnClickListener(this);
        bonusSupport = view.findViewById(R.id.bonusSupport);
        bonusSupport.setOnClickListener(this);
        headSupport = view.findViewById(R.id.headSupport);
        headSupport.setOnClickListener(this);
        marketingSupport = view.findViewById(R.id.marketingSupport);
        marketingSupport.setOnClickListener(this);
        emailPassort = view.findViewById(R.id.emailPassport);
        emailPassort.setOnClickListener(this);
        providerVel = view.findViewById(R.id.providerVel);
        providerVel.setOnClickListener(this);
        providerMts = view.findViewById(R.id.providerMts);
        providerMts.setOnClickListener(this);
        return view;
    }




    @Override
    public void onClick(View v) {
        // Cases compare resource ids; each case flashes its row before starting the intent, and an
        // id with no case does nothing.
        switch (v.getId()) {
            case R.id.viber:
                startAnimation(viber);
                // Messenger rows check the package first: if it is installed a chat link opens,
                // otherwise a short toast says it is missing and the store listing opens.
                boolean isAppInstalled = appInstalledOrNot("com.viber.voip");
                if (isAppInstalled) {
                    // The number is percent-encoded, %2B being the plus sign.
                    Uri myUri = Uri.parse("viber://chat?number=%2B375290000000");
                    Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Viber не установлен", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;

            case R.id.telegram:
                startAnimation(telegram);
                // isAppInstalled was declared in the first case and is reused here, since all
                // cases share one switch scope.
                isAppInstalled = appInstalledOrNot("org.telegram.messenger");
                if (isAppInstalled) {
                    Uri myUri = Uri.parse("https://telegram.me/SupportChannel");
                    Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Telegram не установлен", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                break;

            case R.id.watsApp:
                startAnimation(watsapp);
                isAppInstalled = appInstalledOrNot("com.whatsapp");
                if (isAppInstalled) {
                    Uri myUri = Uri.parse("https://wa.me/375290000000");
                    Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Whatsapp не установлен", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                break;

            case R.id.emailSupport:
                startAnimation(emailSupport);
                // Mail rows open a web mail compose link with the recipient in the URI fragment;
                // uri and intent declared here are reused by the later cases in the same switch
                // scope.
                Uri uri = Uri.parse("https://mail.google.com/mail/mu/mp/226/#co/to=support@bookmaker.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.bonusSupport:
                startAnimation(bonusSupport);
                uri = Uri.parse("https://mail.google.com/mail/mu/mp/226/#co/to=bonus@bookmaker.example");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.headSupport:
                startAnimation(headSupport);
                uri = Uri.parse("https://mail.google.com/mail/mu/mp/226/#co/to=head@bookmaker.example");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.marketingSupport:
                startAnimation(marketingSupport);
                uri = Uri.parse("https://mail.google.com/mail/mu/mp/226/#co/to=marketing@bookmaker.example");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.emailPassport:
                startAnimation(emailPassort);
                uri = Uri.parse("https://mail.google.com/mail/mu/mp/226/#co/to=passport@bookmaker.example");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.providerVel:
                startAnimation(providerVel);
                // ACTION_DIAL only fills in the dialer, so no call permission is needed; fromParts
                // encodes the spaces and brackets in the number.
                intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+375 (44) 000 0000 ", null));
                startActivity(intent);
                break;
            case R.id.providerMts:
                startAnimation(providerMts);
                intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+375 (29) 000 0000", null));
                startActivity(intent);
                break;

        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, which becomes
     * false; the argument is used as a package name.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getContext().getPackageManager();
        try {
            // GET_ACTIVITIES makes the lookup load activity info as well, but only whether the
            // call throws matters.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public void startAnimation(RelativeLayout relativeLayout) {
        // Animates the row's backgroundColor property through setBackgroundColor, from white to
        // #DCEDC8 and back to white.
        ObjectAnimator colorFade = ObjectAnimator.ofInt(relativeLayout, "backgroundColor", Color.WHITE, Color.parseColor("#DCEDC8"), Color.WHITE);
        // 200 ms in total, so each half of the white-tint-white sweep takes about 100 ms.
        colorFade.setDuration(200);
        // ArgbEvaluator is required: ofInt alone would interpolate the packed colour ints as plain
        // numbers and flash unrelated colours mid-fade.
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
    }
}
