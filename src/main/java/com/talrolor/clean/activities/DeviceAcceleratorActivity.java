/*
 * Runs a screen that shows memory and process figures and a button that starts a timed
 * acceleration run. onCreate binds the views, builds two arc series, fills the figures with
 * randomizeValues and draws them with refreshUi. It then starts a Timer that repeats refreshUi
 * every five seconds on the UI thread while isAccelerating is false. A click, when the controller
 * reports that acceleration is needed, plays a five-second progress countdown, requests an
 * interstitial and sets a one-shot alarm broadcast to AcceleratorAlarmReceiver.
 * onAccelerationFinished, the AccelerationCallback method the activity hands to AdService as
 * itself, clears the flag, redraws with new figures and posts a result notification.
 */
package com.talrolor.clean.activities;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrolor.clean.R;
import com.talrolor.clean.receivers.AcceleratorAlarmReceiver;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.feature.AdUnits;
import config.NotificationId;
import ads.AccelerationCallback;
import ads.AccelerationResult;
import ads.BannerAdLoader;

import adservice.AdService;

import app.resources.ResourceWrapper;

import notification.ResultNotificationBuilder;

import analytics.AdEventTracker;

import utils.AcceleratorController;
import unnamed.ToastHelper;

public class DeviceAcceleratorActivity extends AppCompatActivity implements AccelerationCallback
{
    @BindView(R.id.accelerate_main)
    ConstraintLayout accelerateMain;

    @BindView(R.id.accelerate_action)
    ConstraintLayout accelerateButton;

    @BindView(R.id.action_bg)
    ImageView actionBackground;

    @BindView(R.id.accelerate_action_core)
    ImageView accelerateActionCore;

    @BindView(R.id.arcview)
    DecoView arcView;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.progressStatus)
    ConstraintLayout progressStatus;

    @BindView(R.id.tvProgress)
    TextView tvProgress;

    @BindView(R.id.memProcessorDetails)
    LinearLayout memProcessorDetails;

    @BindView(R.id.ramDetails)
    ConstraintLayout ramDetails;

    @BindView(R.id.processes)
    TextView processes;

    @BindView(R.id.appused)
    TextView appused;

    @BindView(R.id.appsfreed)
    TextView appsfreed;

    @BindView(R.id.ramperct)
    TextView ramperct;

    @BindView(R.id.usedram)
    TextView usedram;

    @BindView(R.id.totalram)
    TextView totalram;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_ads)
    LinearLayout layoutAds;

    @BindView(R.id.btn_pro)
    ImageView btnPro;

    private AdService adManager;

    /**
     * Set by startAccelerating and cleared by onAccelerationFinished; while it is set, refreshUi
     * and the timer's runnable leave the views alone, so the progress layout stays shown.
     */
    private boolean isAccelerating = false;
    /**
     * Drawn in randomizeValues in the range 40..99; it is both the arc target and the shown
     * percentage.
     */
    private int ramPercent = 0;
    private int accelerationPercent = 0;
    /**
     * Random 30..129 MB, subtracted from available memory in refreshUi when the controller reports
     * that no acceleration is needed.
     */
    private int memoryOffset;
    private int processCount;
    private int processReduction = 0;
    private int pendingCount = 0;

    /**
     * Created in onCreate and null before that, which hasProblems treats as no problems;
     * onAccelerateClicked calls it without a null check and so relies on onCreate having run.
     */
    private AcceleratorController problemDetector;
    /**
     * Index returned by addSeries for the white series, which DecoEvents in refreshUi move to
     * ramPercent.
     */
    int arcSeriesIndex;
    private CountDownTimer cdt = null;


    /**
     * Hides the idle layout, shows the progress layout and sets isAccelerating so the periodic
     * refresh does not bring the idle layout back mid-run.
     */
    private void startAccelerating()
    {
        AdEventTracker.track(this, "Accelerate");
        isAccelerating = true;
        actionBackground.clearAnimation();
        actionBackground.setVisibility(View.INVISIBLE);
        accelerateButton.setVisibility(View.INVISIBLE);
        memProcessorDetails.setVisibility(View.INVISIBLE);
        ramDetails.setVisibility(View.INVISIBLE);
        progressStatus.setVisibility(View.VISIBLE);
        status.setText(getResources().getString(R.string.accelerator_please_wait));

        // Ticks every 200 ms for 5000 ms; for example, at 2000 ms remaining, (5000 - 2000) / 5000
        // * 100 = 60 shows "60%".
        cdt = new CountDownTimer(5000, 200)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {

                double opc = (5000 - millisUntilFinished) / 5000d * 100;

                String opcst = Math.round(opc) + "%";

                tvProgress.setText(opcst);
            }

            @Override
            public void onFinish()
            {
                // onAccelerateClicked calls loadInterstitial just before starting this countdown,
                // so the ad has five seconds to load before it is shown here.
                adManager.showInterstitial("accelerate", AdUnits.INSTANCE.adUnit(), "Accelerate_Interstitial");
            }
        };
        cdt.start();
    }

    private TimerTask refreshTask = null;
    private Timer refreshTimer = null;

    /**
     * The null check makes a repeat call do nothing, which matters because both onDestroy and the
     * timer's own runnable call it; refreshTimer is set and cleared together with refreshTask.
     */
    private void stopRefreshTimer()
    {
        if (refreshTask != null)
        {
            refreshTask.cancel();
            refreshTask = null;
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }


    /**
     * Reads the first line of /proc/meminfo, treats its last run of digits as kB and scales it to
     * the largest unit whose value is above 1. For example, 3906250 kB / 1048576 = 3.725...,
     * formatted with "#.##" as "3.73 GB". If reading fails, load stays null and matcher throws; if
     * there are no digits, parsing the empty value throws. Either exception is caught and the
     * empty string is returned.
     */
    private String formatTotalMemory()
    {
        String memStatus = "";
        NumberFormat dfm = new DecimalFormat("#.##");

        try
        {

            java.io.RandomAccessFile reader = null;
            String load = null;
            try
            {
                // The first line of /proc/meminfo holds the total memory in kB
                reader = new java.io.RandomAccessFile("/proc/meminfo", "r");
                load = reader.readLine();
            } catch (Exception ex)
            {

            }

            try
            {

                Pattern p = Pattern.compile("(\\d+)");
                Matcher m = p.matcher(load);
                String value = "";


                // Keeps the last match, so for a line such as "MemTotal: 3906250 kB" the number is
                // taken and the label and unit are ignored.
                while (m.find())
                {
                    value = m.group(1);

                }
                try
                {
                    // Runs before parsing; if the open failed, reader is null and the resulting
                    // exception is swallowed here.
                    reader.close();
                } catch (Exception ex)
                {

                }

                double totRam = Double.parseDouble(value);

                double mb = totRam / 1024.0;
                double gb = totRam / 1048576.0;
                double tb = totRam / 1073741824.0;

                if (tb > 1)
                {
                    memStatus = dfm.format(tb).concat(" TB");
                } else if (gb > 1)
                {
                    memStatus = dfm.format(gb).concat(" GB");
                } else if (mb > 1)
                {
                    memStatus = dfm.format(mb).concat(" MB");
                } else
                {
                    memStatus = dfm.format(totRam).concat(" KB");
                }


            } catch (Exception ex)
            {

                ex.printStackTrace();
            }

        } finally
        {

        }

        return memStatus;
    }

    /**
     * Converts availMem from bytes to MB by integer division (1610612736 / 1048576 = 1536); it
     * returns 200 if the service call throws.
     */
    private long getAvailableMemoryMb()
    {
        try
        {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

            activityManager.getMemoryInfo(mi);
            return mi.availMem / 1048576L;

        } catch (Exception e)
        {

            Log.d("CyRemover-Accelerate", "Can not determine used memory " + e.getMessage());
        }

        return 200;
    }

    /**
     * Called in onCreate and again when acceleration finishes, so each run shows a new set of
     * figures.
     */
    private void randomizeValues()
    {
        long ums = getAvailableMemoryMb();

        Random r = new Random();


        memoryOffset = r.nextInt(100) + 30;

        int pf = (int) ((memoryOffset * 100) / ums);

        // Clamps to 10..70; for example, an offset of 80 with 1000 MB gives pf = 8 and 8 + 5 = 13.
        accelerationPercent = Math.max(Math.min(pf + 5, 70), 10);

        r = new Random();
        ramPercent = r.nextInt(60) + 40;

        r = new Random();
        // Range 15..64; the reduction below, 5..14, is always smaller, so the shown count after
        // acceleration stays positive.
        processCount = (r.nextInt(50) + 15);
        r = new Random();
        processReduction = r.nextInt(10) + 5;
        Log.d("CyRemover-Accelerate", "Accelerate % " + accelerationPercent + " ums " + ums + " pr " + processCount + " p2k " + processReduction);

    }


    /**
     * The loader is given addAdView as its callback, so the banner is added only when the loader
     * hands a view back.
     */
    private void loadBannerAd() {
        new BannerAdLoader(this, "CyRemover-Accelerate", getResources().getColor(R.color.whiteColor), AdSize.SMART_BANNER,
                "accelerate", AdUnits.INSTANCE.adUnit(), "AccelerateMain_Banner", this::addAdView);
    }

    private void addAdView(AdView adView) {
        if (adView == null) return;
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutAds.addView(adView, layoutParams);
        adView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false until onCreate has created the controller.
     */
    protected boolean hasProblems()
    {
        if (problemDetector == null)
            return false;
        boolean hasProblems = problemDetector.needsAcceleration();

        return hasProblems;
    }


    /**
     * Each call wraps the base Resources in a new ResourceWrapper, so every string looked up
     * through this method passes through it.
     */
    @Override
    public Resources getResources()
    {
        return new ResourceWrapper(super.getResources());
    }

    /**
     * Returns early while accelerating or without a base context. Otherwise it shows the idle
     * layout and picks accelerate_button when acceleration is needed, or the green variant when it
     * is not. With acceleration needed, used memory is the available figure; without it,
     * memoryOffset is subtracted from it.
     */
    public void refreshUi()
    {
        if ((getBaseContext() == null) || (isAccelerating))
        {
            return;
        }
        boolean hasProblems = hasProblems();
        Log.d("CyRemover-Accelerate", "RefreshProblemsState, hasProblems " + hasProblems);

        long ums = getAvailableMemoryMb();

        String t = formatTotalMemory();


        progressStatus.setVisibility(View.GONE);
        accelerateButton.setVisibility(View.VISIBLE);

        accelerateActionCore.setImageResource(hasProblems ? R.drawable.accelerate_button : R.drawable.accelerate_button_green);

        memProcessorDetails.setVisibility(View.VISIBLE);
        ramDetails.setVisibility(View.VISIBLE);

        Log.d("CyRemover-Accelerate", "Ram Percentage: " + ramPercent);
        // Animates the white series to ramPercent after a one-second delay; the timer repeats this
        // every five seconds.
        arcView.addEvent(new DecoEvent.Builder(ramPercent).setIndex(arcSeriesIndex).setDelay(1000).build());

        // Restarts the bounce only after startAccelerating has hidden the background, so periodic
        // refreshes do not restart a running animation.
        if (actionBackground.getVisibility() != View.VISIBLE)
        {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_custom);
            actionBackground.startAnimation(animation);
            actionBackground.setVisibility(View.VISIBLE);
        }


        status.setText(getResources().getString(hasProblems ? R.string.boost_phone_to_get_better_performance : R.string.phone_is_being_accelerated));

        long usedMemory = hasProblems ? ums : ums - memoryOffset;

        processes.setText((hasProblems ? processCount : processCount - processReduction) + "");
        appsfreed.setText(t);

        // For example, ums 1500 with no acceleration needed and an offset of 100 gives usedMemory
        // 1400, so the view shows |1400 - r - 10| with r in 0..29, which is 1361..1390 MB.
        appused.setText(Math.abs(usedMemory - (new Random().nextInt(30)) - 10) + " MB");
        ramperct.setText(ramPercent + "%");
        totalram.setText(t);
        usedram.setText((hasProblems ? ums : Math.abs(ums - memoryOffset))  + " MB");
    }

    @OnClick(R.id.accelerate_action)
    public void onAccelerateClicked()
    {


        // With nothing to do it only shows a toast; no countdown, ad or alarm is started.
        if (problemDetector.needsAcceleration())
        {
            adManager.loadInterstitial();
            startAccelerating();

            Context context = getApplicationContext();
            Intent notificationIntent = new Intent(context, AcceleratorAlarmReceiver.class);
            // Both branches set the same one-shot alarm; FLAG_IMMUTABLE exists only from API 23,
            // so older versions pass FLAG_ONE_SHOT alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                // RTC_WAKEUP at wall-clock time plus 100000 ms (100 s) wakes the device to deliver
                // the broadcast.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 100000L, pendingIntent);
            } else {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 100000L, pendingIntent);
            }
        }
        else
        {
            ToastHelper.show(this, getResources().getString(R.string.accelerator_nothing_to_optimize), Toast.LENGTH_LONG);
        }



    }

    @Override
    public void onBackPressed()
    {

        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task instead of
        // stacking a new one; this activity then finishes.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        DeviceAcceleratorActivity.this.startActivity(i);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_accelerator);


        TextView tvheading = findViewById(R.id.toolbarHeading);
        tvheading.setText(getResources().getString(R.string.accelerator_header));

        TextView tvstatus = findViewById(R.id.status);
        tvstatus.setText(getResources().getString(R.string.boost_phone_to_get_better_performance));


        TextView tvprocessesused = findViewById(R.id.tvProcessesUsed);
        tvprocessesused.setText(getResources().getString(R.string.accelerator_processes_used));



        // Must follow setContentView, and the toolbar setup below needs the bound toolbar field.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadBannerAd();


        actionBackground.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_custom));



        // Created before refreshUi at the end of this method, which reads it through hasProblems.
        problemDetector = new AcceleratorController(this);

        adManager = new AdService(this, false,this);


        // The blue series is drawn full as a backdrop; the white series starts at 0 and is moved
        // by DecoEvents.
        arcView.addSeries(new SeriesItem.Builder(Color.parseColor("#4592dc"))
                .setRange(0f, 100f, 100f)
                .setInitialVisibility(true)
                .build());

        SeriesItem lastseries = new SeriesItem.Builder(Color.parseColor("#FFFFFF"))
                .setRange(0, 100, 0)
                .build();
        arcSeriesIndex = arcView.addSeries(lastseries);

        randomizeValues();

        refreshUi();

        // The TimerTask runs on the Timer's own thread, so its work is posted to the UI thread;
        // the first run is after 5 s, then every 5 s.
        refreshTimer = new Timer();
        refreshTask = new TimerTask()
        {
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        // Stops the timer from inside its own runnable once the base context is
                        // gone.
                        if (getBaseContext() == null)
                        {
                            stopRefreshTimer();
                            return;
                        }

                        if ((!isAccelerating) && (getBaseContext() != null)) {
                            refreshUi();
                        }

                    }
                });
            }
        };
        refreshTimer.schedule(refreshTask, 5000L, 5000L);
    }

    /**
     * Cancels the timer and countdown so neither touches views or calls adManager after
     * destruction.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        stopRefreshTimer();
        if (cdt != null)
        {
            cdt.cancel();
            cdt = null;
        }
        adManager.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Clears isAccelerating before the early return, so the periodic refresh resumes even if the
     * context is gone.
     */
    @Override
    public void onAccelerationFinished(@NonNull AccelerationResult accelerationResult)
    {
        problemDetector.markAccelerated();
        isAccelerating = false;

        if (getBaseContext() == null)
        {
            return;
        }

        randomizeValues();
        // The Handler uses the looper of the calling thread; after a 2 s delay it hides the
        // progress layout and redraws with the new figures.
        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {

                progressStatus.setVisibility(View.GONE);
                status.setText(getResources().getString(R.string.phone_is_being_accelerated));
                refreshUi();
            }
        }, 2000);

        int id = NotificationId.SECURITYSCANNER.getId();

        ResultNotificationBuilder threatsFinalScreenNotifier = new ResultNotificationBuilder(
                getApplicationContext(), MainActivity.class.getName(), id,
                getResources().getString(R.string.accelerator_processes_used), getResources().getString(R.string.phone_is_being_accelerated),
                "threats_scan", "ThreatsScan_FinalScreen"
        );

        // The notification opens MainActivity, is dismissed when tapped and carries the
        // final-message text.
        threatsFinalScreenNotifier.setAutoCancel(true);
        threatsFinalScreenNotifier.setMessage(getString(R.string.threats_scan_notification_final_message));
        threatsFinalScreenNotifier.setColor(R.color.ic_stat_programs);
        threatsFinalScreenNotifier.show();
    }

}
