/*
 * Device information screen showing the Android release, an unlocked or standard status, three
 * ring charts for RAM, CPU and storage use, and a banner ad once the loader returns a view. RAM
 * and storage are worked out once in onCreate. CPU is refreshed by a Timer that runs between
 * onResume and onPause. Each tick samples /proc/stat off the UI thread and posts the result
 * through a Handler, which updates the CPU text and chart using the series id stored when the
 * charts were built.
 */
package com.talrolor.clean.internalfeatures.devicesysteminfo;

import ads.BannerAdLoader;

import app.feature.AdUnits;

import app.resources.ResourceWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import databinding.DeviceSystemInfoBinding;

import com.talrolor.clean.R;
import com.talrolor.clean.activities.MainActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.safedk.android.utils.Logger;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.FeatureFlags;
import unnamed.AssetReader;

public class DeviceSystemInfoActivity extends AppCompatActivity
{
    DeviceSystemInfoBinding binding;
    private Timer usageTimer;
    private TimerTask usageTask;

    private final boolean enabled = false;

    /**
     * Indexes returned by addSeries. Chart events use them to pick which ring to animate, and the
     * CPU timer reuses cpuSeriesId long after the charts were built.
     */
    int cpuSeriesId;
    int ramSeriesId;
    int storageSeriesId;


    private void loadBannerAd()
    {
        // The loader reports its result through the lambda, which hands the AdView to
        // addBannerView.
        new BannerAdLoader(this,
                "CyRemover-DeviceInfo",
                getResources().getColor(R.color.Ca1),
                AdSize.SMART_BANNER,
                "device_info",
                AdUnits.Companion.getTrigger(),
                "DeviceInfo_Banner",
                (AdView adView) -> {addBannerView(adView);});
    }

    private void updateUsageCharts()
    {
        // A grey series filled to 100 is added first as the full-ring background. The coloured
        // series added next starts at 0 and an event animates it up.
        binding.ramChart.addSeries(new SeriesItem.Builder(Color.parseColor("#C4C4C4"))
                .setRange(0, 100, 100)
                .setInitialVisibility(true)
                .build());

        SeriesItem ramSeries = new SeriesItem.Builder(Color.parseColor("#14A718"))
                .setRange(0, 100, 0)
                .build();
        ramSeriesId = binding.ramChart.addSeries(ramSeries);

        long maxMemory = AssetReader.getTotalMemory();
        long availableMemory = AssetReader.getAvailableMemory();


        // Floats avoid integer division: a total of 4,000,000,000 and 1,000,000,000 available
        // bytes give 3e9 / 4e9 = 0.75, so 75%. A zero total gives NaN, which Math.round turns into
        // 0.
        int memoryUsage = Math.round((float)(maxMemory - availableMemory)/(float)maxMemory * 100);

        binding.ramPercentText.setText(memoryUsage + "%");

        binding.ramChart.addEvent(new DecoEvent.Builder(memoryUsage)
            .setIndex(ramSeriesId)
            .setDelay(1000)
            .build());

        //----------------------------------
        //CPU

        binding.cpuChart.addSeries(new SeriesItem.Builder(Color.parseColor("#C4C4C4"))
                .setRange(0, 100, 100)
                .setInitialVisibility(true)
                .build());

        SeriesItem cpuSeries = new SeriesItem.Builder(Color.parseColor("#4481EB"))
                .setRange(0, 100, 0)
                .build();
        cpuSeriesId = binding.cpuChart.addSeries(cpuSeries);

        // CPU starts at 0 here, and the timer task supplies the real readings.
        binding.cpuChart.addEvent(new DecoEvent.Builder(0)
                .setIndex(cpuSeriesId)
                .setDelay(1000)
                .build());

        //---------------------------------
        //STORAGE
        binding.storageChart.addSeries(new SeriesItem.Builder(Color.parseColor("#C4C4C4"))
                .setRange(0, 100, 100)
                .setInitialVisibility(true)
                .build());

        SeriesItem internalStorageChart = new SeriesItem.Builder(Color.parseColor("#DB4A00"))
                .setRange(0, 100, 0)
                .build();
        storageSeriesId = binding.storageChart.addSeries(internalStorageChart);

        long freeBytesExt = AssetReader.getFreeStorage(getBaseContext());
        long totalBytesExt = AssetReader.getTotalStorage(getBaseContext());

        binding.storageFreeText.setText(AssetReader.formatSize(freeBytesExt));

        // Same used-over-total ratio as RAM: 64 GB total with 16 GB free gives 75%. Only the free
        // amount is shown as text.
        int internalStorage = Math.round((float)(totalBytesExt-freeBytesExt)/(float)totalBytesExt * 100);

        binding.storageChart.addEvent(new DecoEvent.Builder(internalStorage)
                .setIndex(storageSeriesId)
                .setDelay(1000)
                .build());

    }



    private void updateSystemInfo()
    {
        binding.androidVersionText.setText("Android " + Build.VERSION.RELEASE);

        if (FeatureFlags.isUnlocked())
            binding.userStatusText.setText(getString(R.string.unlocked));
        else
            binding.userStatusText.setText(getString(R.string.custom_user));

        updateUsageCharts();
    }

    private void addBannerView(AdView adView)
    {
        if (adView == null) return;

        LinearLayout.LayoutParams adsParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        binding.adContainer.addView(adView, adsParam);
        adView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the busy share of all CPU time, from 0 to 1, over a 360 ms window, and blocks the
     * calling thread for that long.
     */
    private float readCpuUsage()
    {
        long _idle1;
        long _cpu1;

        long idle1;
        long cpu1;

        try
        {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            String load = reader.readLine();

            String[] toks = load.split(" +");  // Split on one or more spaces

            // toks[0] is the cpu label of the aggregate first line, so index 4 is idle time.
            // Indexes 1-3 and 5-8 are the other time columns, summed as busy.
            _idle1 = Long.parseLong(toks[4]);
            _cpu1 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[5])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try
            {
                Thread.sleep(360);
            } catch (Exception e) {}

            // Rewinding the same file and reading again gives the second sample after the sleep.
            reader.seek(0);
            load = reader.readLine();
            reader.close();

            toks = load.split(" +");

            idle1 = Long.parseLong(toks[4]);
            cpu1 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[5])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // Busy growth over total growth: busy +90 and idle +270 ticks give 90 / 360 = 0.25.
            // With no growth at all this is 0/0, which is NaN.
            return (float)(cpu1 - _cpu1) / ((cpu1 - _cpu1) + (idle1 - _idle1));

        } catch (IOException ex)
        {
            ex.printStackTrace();
            // A read failure reports 0% instead of throwing.
            return 0;
        }
    }

    /**
     * Logs the call, then starts the activity. A null intent is skipped and nothing starts.
     */
    public static void safedkStartActivity(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DeviceSystemInfoBinding.inflate(getLayoutInflater());
        // The binding must be inflated and set before updateSystemInfo, which writes into its
        // views and builds the charts.
        setContentView(binding.getRoot());

        binding.titleText.setText(getResources().getString(R.string.systeminfo));

        updateSystemInfo();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_button);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //Load banner ads
        loadBannerAd();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Stopping here and restarting in onResume limits /proc/stat sampling to the time the
        // screen is in front.
        stopUsageTimer();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        startUsageTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    static float getCpuUsage(DeviceSystemInfoActivity deviceSystemInfoActivity)
    {
        return deviceSystemInfoActivity.readCpuUsage();
    }

    public void createUsageTask()
    {
        // The Handler is created on the calling thread, which is the UI thread when reached from
        // onResume. Posted runnables therefore touch views there, while the TimerTask itself runs
        // on the Timer's own thread.
        final Handler handler = new Handler();

        //---------------------------------------------
        //CPU timer

        usageTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // Truncates to a whole percent, so 0.257 becomes 25. A NaN reading casts to 0.
                final int cpu = (int)(getCpuUsage(DeviceSystemInfoActivity.this) * 100);

                handler.post(new Runnable()
                {
                    public void run()
                    {

                        Log.d("CyRemover-DeviceInfo", "PROCESSOR Usage: " + cpu);

                        binding.cpuPercentText.setText(cpu + "%");

                        binding.cpuChart.addEvent(new DecoEvent.Builder(cpu)
                                .setIndex(cpuSeriesId)
                                .setDelay(1000)
                                .build());
                    }
                });
            }
        };
    }

    public void startUsageTimer()
    {
        // A cancelled Timer cannot be reused, so each resume builds a new Timer and task.
        usageTimer = new Timer();
        createUsageTask();
        // First run after 500 ms, then every 1000 ms. Each run also spends about 360 ms sampling.
        usageTimer.schedule(usageTask, 500, 1000);
    }

    public void stopUsageTimer()
    {
        if(usageTimer != null)
        {
            usageTimer.cancel();
            usageTimer = null;
        }
    }


    @Override
    public Resources getResources()
    {
        // Every call wraps the base resources in a new ResourceWrapper, including the lookups made
        // in this class.
        return new ResourceWrapper(super.getResources());
    }


    @Override
    public void onBackPressed()
    {
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and drops the
        // activities above it instead of stacking a new copy.
        Intent mainActivity = new Intent(DeviceSystemInfoActivity.this, MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        safedkStartActivity(DeviceSystemInfoActivity.this, mainActivity);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar's up arrow takes the same route as Back.
            case android.R.id.home:
            {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
