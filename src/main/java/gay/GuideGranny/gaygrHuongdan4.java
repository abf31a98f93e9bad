/*
 * Shows a guide screen and fills it with banner and full-screen ads from Facebook Audience Network
 * (FAN) and AdMob. onCreate requests the AdMob banner, then the FAN banner and the FAN
 * interstitial. When a FAN request reports an error, its callback destroys the FAN object and
 * loads the matching AdMob ad instead. Each interstitial shows itself as soon as its load callback
 * fires. The FAN objects are held in fields so that onDestroy can release them.
 */
package gay.GuideGranny;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Also registered as a click listener, so any view wired to it in the layout reaches onClick.
 */
public class gaygrHuongdan4 extends AppCompatActivity implements View.OnClickListener{
    /**
     * FAN banner, built in gayloadQCFAN and attached to the screen only after it loads.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Assigned only on the FAN interstitial error path; until then it stays null.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaygrgiaodien4);
        gayloadQCAdMob();
        gayloadQCFAN();
        gayloadQCFullAdFAN();
    }


    @Override
    protected void onDestroy() {
        // The null checks let teardown run even if a loader never assigned its field.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
    protected void gayloadQCFAN(){
        // Requests a 50dp-high banner for the FAN banner placement id field.
        adView = new AdView(this, adPlacementId,
                AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(final Ad ad, AdError error) {
                // Fall back to the AdMob banner
                adView.destroy();
                gayloadQCAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The view is added to ad_container only on success, so a failed request leaves
                // the container without it.
                LinearLayout ad_container = findViewById(R.id.ad_container);
                ad_container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Registered before loadAd so that requests from that device are served as test ads.
        AdSettings.addTestDevice("YOUR_FAN_TEST_DEVICE_ID");
        adView.loadAd();
    }
    /**
     * Creates the FAN interstitial and shows it as soon as it loads; on error it switches to
     * gayloadQCFullAdMob.
     */
    public void gayloadQCFullAdFAN() {
        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        // добавляем слушателя
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Fall back to the AdMob interstitial
                interstitialAd.destroy();
                gayloadQCFullAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Re-checks the loaded state before show, so show runs only on a ready ad.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
    protected void gayloadQCAdMob() {
        // Unlike the FAN banner, this banner view comes from the layout rather than being created
        // in code.
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2").build();
        mAdMobAdView.loadAd(adRequest);}
    public void gayloadQCFullAdMob(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id is read from string resources instead of a field.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2").build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdLoaded() {
                // Shows the interstitial from inside its load callback, with no user action
                // needed.
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, which ends the activity and leads to
        // onDestroy.
        finish();
    }

}
