/*
 * Guide screen whose banner tries Audience Network first and falls back to AdMob. onCreate starts
 * only the Audience Network banner, and the layout's AdMob banner is requested only when that load
 * fails. When onClick runs, it swaps in a new Audience Network banner and interstitial; a failed
 * interstitial falls back in the same way to an AdMob interstitial. The ads are kept in fields so
 * onClick and onDestroy can release them.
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

public class gaygrHuongdan1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only by gayloadQCFullAdMob, which runs only after an Audience Network interstitial fails
     * to load.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID";
    private com.google.android.gms.ads.AdView mAdMobAdView;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gaygrgiaodien1);

        // Only the Audience Network banner starts here; the AdMob banner is reached through that
        // banner's onError.
        gayloadQCFAN();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // interstitialAd stays null until gayloadQCFullAdFAN runs, which happens only from
        // onClick, so this check is needed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Releases any current interstitial, then the banner, then loads a new interstitial and
     * banner; adView has no null check because onCreate always sets it.
     */
    @Override
    public void onClick(View view) { if (interstitialAd != null)
    {
        interstitialAd.destroy(); //hủy khi quảng cáo hiện trước đó reload
    }
        adView.destroy();
        gayloadQCFullAdFAN();
        gayloadQCFAN();
    }

    protected void gayloadQCFAN()
    {
        //HIỂN THỊ AD FLOW BANNER 50dp
        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout container = findViewById(R.id.ad_container);
                container.addView((AdView) ad);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // After the failed banner is released, the layout's AdMob banner is requested in
                // its place; if that fails too, the ad area stays empty.
                adView.destroy();
                gayloadQCAdMob();}
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        AdSettings.addTestDevice("YOUR_FAN_TEST_DEVICE_ID");
        adView.loadAd();
    }

    /**
     * Loads a new interstitial and shows it once ready; on error the ad is released and one AdMob
     * interstitial is requested instead.
     */
    public void gayloadQCFullAdFAN()
    {
        //HIỂN THỊ AD FULL
        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
                gayloadQCFullAdMob();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // show runs only when isAdLoaded confirms the ad is ready.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    protected void gayloadQCAdMob()
    {
        mAdMobAdView = findViewById(R.id.admob_adview);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2").build();
        mAdMobAdView.loadAd(adRequest);
    }

    /**
     * AdMob fallback interstitial: it is shown once loaded, and its listener has no close or
     * failure handlers, so the guide stays on screen either way.
     */
    public void gayloadQCFullAdMob()
    {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // ID Quảng Cáo cần show ở day
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2").build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override public void onAdLoaded() {
                // Điều khiển khi quảng cáo hiển thị
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();}}
        });
    }
    /**
     * Finishes the guide and returns to the hub beneath it.
     */
    @Override public void onBackPressed() {
        finish();
    }
}
