/*
 * On creation the hub requests an AdMob banner, an Audience Network banner and an Audience Network
 * interstitial that shows itself as soon as it loads. Buttons 1 and 3 each build a new AdMob
 * interstitial in the shared mAdMobInterstitialAd field, and that ad's listener decides when the
 * guide screen opens. The Audience Network ads live in adView and interstitialAd, which onClick
 * and onDestroy release before replacing them or leaving.
 */
package gay.GuideGranny;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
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
 * Hub screen. Buttons 1 and 3 open their guide once an AdMob interstitial is closed or fails to
 * load; buttons 2 and 4 open their guide directly.
 */
public class MainActivity2 extends AppCompatActivity implements View.OnClickListener {

    Button Nut1, Nut2, Nut3, Nut4;
    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID";
    /**
     * Holds the current Audience Network interstitial; gayloadQCFullAdFAN sets it, and onClick and
     * onDestroy release it.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.AdView adView;
    /**
     * Buttons 1 and 3 share this field: each tap overwrites it, and the listeners read the field
     * when their callbacks run.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.giaodienchinh2);

        // All three loads start after setContentView because the banner loaders look up
        // admob_adview and ad_container in that layout; the interstitial started here appears
        // without any tap.
        gayloadQCAdMob();
        gayloadQCFAN();
        gayloadQCFullAdFAN();


        Nut1 = findViewById(R.id.button1);
        Nut1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // gaygrHuongdan1 opens from onAdClosed, or from onAdFailedToLoad when no ad comes.
                gayloadQCFullAdMob1();
            }
        });

        Nut2 = findViewById(R.id.button2);
        Nut2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity2.this, gaygrHuongdan2.class);
                startActivity(intent);
            }
        });

        Nut3 = findViewById(R.id.button3);
        Nut3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gayloadQCFullAdMob3();
            }
        });

        Nut4 = findViewById(R.id.button4);
        Nut4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity2.this, gaygrHuongdan4.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both fields are set during onCreate, so the null checks matter only if onCreate did not
        // reach those calls.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Releases the current interstitial and banner, then requests new ones, interstitial first;
     * the new interstitial again shows itself once loaded. Only interstitialAd is null-checked, so
     * adView must already be set, as onCreate does.
     */
    @Override
    public void onClick(View view) { if (interstitialAd != null)
    {
        //hủy khi quảng cáo hiện trước đó reload
        interstitialAd.destroy();
    }
        // Builds a new banner each time, so the one it replaces is released first.
        adView.destroy();
        gayloadQCFullAdFAN();
        gayloadQCFAN();
    }

    /**
     * Builds a new AdView into the field and starts the load; the view is attached to ad_container
     * only on success.
     */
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
                // Here a failed banner is released with nothing in its place, whereas the guide
                // screens fall back to the AdMob banner at this point.
                adView.destroy();
            }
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
     * Creates a new interstitial into interstitialAd and loads it; onAdLoaded shows it at once, so
     * each successful call puts up a full-screen ad, and a failed load only releases it.
     */
    public void gayloadQCFullAdFAN()
    {
        //HIỂN THỊ AD FULL
        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown straight from the load callback, with no separate readiness
                // check.
                interstitialAd.show();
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

        // This registration affects only Audience Network requests; the AdMob requests name their
        // test devices in each AdRequest.Builder.
        AdSettings.addTestDevice("YOUR_FAN_TEST_DEVICE_ID");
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
     * Builds an AdMob interstitial for the unit id held in string resources, starts loading it,
     * then attaches the listener. Both callback paths open gaygrHuongdan1: onAdClosed after the
     * user dismisses the ad, and onAdFailedToLoad when no ad arrives. Until one of those runs, the
     * tap has not navigated anywhere.
     */
    public void gayloadQCFullAdMob1()
    { mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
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
                   // The ad is shown only once isLoaded confirms it; onAdClosed, which opens the
                   // guide, can follow only a shown ad.
                   mAdMobInterstitialAd.show();}}
        @Override public void onAdClosed() {
                  Intent intent = new Intent(MainActivity2.this, gaygrHuongdan1.class);
                  startActivity(intent);}
        @Override public void onAdFailedToLoad(int errorCode) {
                  // errorCode is not inspected, so a load failure of any kind sends the user
                  // straight to the guide.
                  startActivity(new Intent(MainActivity2.this, gaygrHuongdan1.class));}});
    }

    /**
     * Same flow as gayloadQCFullAdMob1, except the ad unit id is set inline and the close handler
     * opens gaygrHuongdan3.
     */
    public void gayloadQCFullAdMob3()
    { mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // ID Quảng Cáo cần show ở day
        mAdMobInterstitialAd.setAdUnitId("");
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2").build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override public void onAdLoaded() {
                // Điều khiển khi quảng cáo hiển thị
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();}}
            @Override public void onAdClosed() {
                Intent intent = new Intent(MainActivity2.this, gaygrHuongdan3.class);
                startActivity(intent);}
            @Override public void onAdFailedToLoad(int errorCode) {
                startActivity(new Intent(MainActivity2.this, gaygrHuongdan3.class));}});
    }

    /**
     * Finishes the hub and returns to the screen beneath it in the task, which is MainActivity
     * when the hub was opened from its button.
     */
    @Override public void onBackPressed() {
        finish();
    }
}
