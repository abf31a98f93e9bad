/*
 * Launch screen that requests two banners, one from AdMob and one from Audience Network, then
 * opens MainActivity2 from button1. onCreate sets the content view before either loader runs,
 * because both look up views in that layout. The Audience Network banner is kept in adView, so the
 * button tap and onDestroy can release it before it is replaced or the activity ends.
 */
package gay.GuideGranny;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {

    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID";
    /**
     * Holds the current Audience Network banner; each call to gayloadQCFAN overwrites it, and
     * onCreate makes the first call.
     */
    private AdView adView;

    private com.google.android.gms.ads.AdView mAdMobAdView;
    ImageButton imgBtnStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giaodienchinh1);


        gayloadQCAdMob();
        gayloadQCFAN();

        Button btn1 = findViewById(R.id.button1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap builds a new banner, so the one it replaces is released first.
                adView.destroy();
                gayloadQCFAN();
                // The new banner is only requested at this point, so it may finish loading and
                // attach here while MainActivity2 is in front.
                Intent intent = new Intent(MainActivity.this, MainActivity2.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner loads asynchronously, and its view joins ad_container only in onAdLoaded, so a
     * failed load adds nothing to the screen.
     */
    protected void gayloadQCFAN()
    {
        //HIỂN THỊ AD FLOW BANNER 50dp
        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout container = findViewById(R.id.ad_container);
                // The ad passed to the callback is the banner built above, so the cast back to
                // AdView holds.
                container.addView((AdView) ad);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                adView.destroy();
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Registers the test device with the Audience Network SDK before the load, so this device
        // is served test ads.
        AdSettings.addTestDevice("YOUR_FAN_TEST_DEVICE_ID");
        adView.loadAd();
    }

    protected void gayloadQCAdMob()
    {
        // The AdMob banner is a view declared in the layout, so this finds it and sends one
        // request; it must run after setContentView.
        mAdMobAdView = findViewById(R.id.admob_adview);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2").build();
        mAdMobAdView.loadAd(adRequest);
    }

}
