/*
 * Shows a memory-usage screen whose gauge and labels report used and total RAM, and lets the user
 * kill the background processes of other non-system apps. The usage-stats app-op decides the path:
 * when it is granted, onCreate (or onActivityResult after the settings screen) calls start(),
 * which measures memory and animates the arc. When it is not granted, a snackbar offers the
 * usage-access settings. optimize() kills processes, re-measures and animates, and then endFun()
 * fills the labels. The fields usedmemory, totalrams and memeorytaken carry the first reading from
 * start() into optimize(), which may only lower them.
 */
package com.telrotec.launcher.modules.batterybooster;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.google.android.material.snackbar.Snackbar;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.telrotec.launcher.common.ext.SnackbarExtKt;
import com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsListActivity;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneBooster extends AppCompatActivity {

    DecoView arcView;
    TextView tvScanning;
    /**
     * Static, so it is shared by every instance of this screen; onDestroy clears it only while it
     * still refers to this instance's button.
     */
    public static Button btnOptimize;
    TextView centree, more, totalram, usedram, processes, appsfreed, appused, ramperct;
    /**
     * y holds the number of usage-stats entries found by printForegroundTask() and is shown in the
     * processes label; x is not read here.
     */
    int x, y;
    SharedPreferences sharedpreferences;
    ConstraintLayout batteryusage;
    int mb = 1024 * 1024;
    TimerTask timer = null;
    TimerTask timer2 = null;
    int counter = 0;
    SharedPreferences.Editor editor;
    private CardView hibernateLayout;
    LinearLayout procesLayout;
    /**
     * Used-memory percentage, truncated to an int, set by start() and only ever lowered by
     * optimize().
     */
    private int memeorytaken = 0;
    /**
     * Total RAM in MB (the kB figure from getRam() divided by 1024); it stays 0 until start() or
     * optimize() runs.
     */
    private double totalrams = 0;
    /**
     * Used memory in MB from the last measurement; optimize() keeps the smaller of this and a
     * fresh reading.
     */
    private double usedmemory = 0;
    CardView cvHibernate;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 is the one showSnack() uses to open usage-access settings, so returning
        // from there starts the scan only if access is now granted.
        if (requestCode == 111 && checkPerm()) {
            start();
        }
    }

    @SuppressLint({"WrongConstant", "SetTextI18n", "CommitPrefEdits"})
    @TargetApi(11)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ram_booster);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setTitle("Battery Booster");

        arcView = findViewById(R.id.decoView);
        tvScanning = findViewById(R.id.tv_scanning);
        hibernateLayout = findViewById(R.id.cv_hibernate);
        cvHibernate= findViewById(R.id.cv_hibernate);
        btnOptimize = findViewById(R.id.optbutton);
        centree = findViewById(R.id.centree);
        more = findViewById(R.id.more);
        more.setVisibility(View.GONE);
        totalram = findViewById(R.id.totalram);
        usedram = findViewById(R.id.usedram);
        appsfreed = findViewById(R.id.appsfreed);
        appused = findViewById(R.id.appsused);
        processes = findViewById(R.id.tv_process);
        ramperct = findViewById(R.id.tv_ram_usage_percentange);
        procesLayout = findViewById(R.id.procesLayout);
        batteryusage = findViewById(R.id.batterylayout);

        sharedpreferences = getSharedPreferences("waseem", Context.MODE_PRIVATE);
        try {
            // "booster" is "0" once an optimization has run
            btnOptimize.setText("Optimize");
            // The preference defaults to "1", so a first launch leaves the centre label untouched.
            if (sharedpreferences.getString("booster", "1").equals("0")) {
                centree.setText("0 MB");

            }

            if (checkPerm()) {
                start();
            } else {

                // Without permission only the full background track is shown, with no value
                // series, so the gauge appears empty beside the "0mb" label.
                SeriesItem seriesItem1 = new SeriesItem.Builder(getColorFromAttr(R.attr.pallete_primary_200))
                        .setRange(0, 100, 100)
                        .setInitialVisibility(false)
                        .build();

                arcView.addSeries(seriesItem1);

                arcView.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                        .setDelay(0)
                        .setDuration(600)
                        .build());
                centree.setText("0mb");
                tvScanning.setText("");
                showSnack();
            }
            procesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            batteryusage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            hibernateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PhoneBooster.this, HibernateAppsListActivity.class);
                    startActivity(intent);
                }
            });
            //Optimize
            btnOptimize.setOnClickListener(view -> {
                // The "booster" flag is written only when permission is held, so a denied tap
                // changes no stored state.
                if (checkPerm()) {
                    optimize();
                    editor = sharedpreferences.edit();
                    editor.putString("booster", "0");
                    editor.commit();
                }else{
                    showSnack();
                }
            });
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only drop the shared reference if it still points at this screen's button.
        if (btnOptimize != null && btnOptimize == findViewById(R.id.optbutton)) {
            btnOptimize = null;
        }
        super.onDestroy();
    }

    private void showSnack() {
        Snackbar snackbar;

        snackbar = Snackbar.make(centree, R.string.snackbar_notAccess, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_not_allowed_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result comes back to onActivityResult with request code 111.
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS), 111);
                    }
                });
        snackbar = SnackbarExtKt.setTextColor(snackbar, getColorFromAttr(R.attr.colorPrimary));
        snackbar.show();
    }


    @SuppressLint("SetTextI18n")
    private void showSnackOptimize() {

        Snackbar snackbar = Snackbar.make(centree, R.string.snackbar_optimize, Snackbar.LENGTH_LONG)
                .setActionTextColor(getColorFromAttr(R.attr.colorPrimary));

        snackbar = SnackbarExtKt.setTextColor(snackbar, getColorFromAttr(R.attr.colorPrimary));

        snackbar.show();
    }

    /**
     * Resolves a theme attribute to its resource id and then to a colour. This requires the
     * attribute to point at a colour resource rather than an inline value.
     */
    private int getColorFromAttr(int pallete_primary_200) {
        TypedValue typedValue = new TypedValue();
        android.content.res.Resources.Theme theme = getTheme();
        theme.resolveAttribute(pallete_primary_200, typedValue, true);
        return ContextCompat.getColor(this, typedValue.resourceId);
    }

    @SuppressLint("SetTextI18n")
    @TargetApi(11)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void optimize() {

        // Clears the series left by start() so the new track and value series get fresh indices.
        arcView.deleteAll();
        SeriesItem seriesItem1 = new SeriesItem.Builder(getColorFromAttr(R.attr.pallete_primary_200))
                .setRange(0, 100, 100)
                .setInitialVisibility(true)
                .build();

        arcView.addSeries(seriesItem1);

        final SeriesItem seriesItem = new SeriesItem.Builder(getColorFromAttr(R.attr.pallete_primary_600))
                .setRange(0, 100, 0)
                .build();

        int series1Index = arcView.addSeries(seriesItem);

        arcView.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(2000)
                .setListener(new DecoEvent.ExecuteEventListener() {
                    @Override
                    public void onEventStart(DecoEvent decoEvent) {

                        centree.setText("Optimizing...");
                    }

                    @Override
                    public void onEventEnd(DecoEvent decoEvent) {
                    }
                })
                .build());

        // kill background processes of other apps
        killall();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {

        }, 100);

        // Keeps the lower of the earlier and current used-memory figures, so the result never
        // shows more usage than before. For example, 2500 MB earlier and 2400 MB now gives 2400;
        // 2600 MB now keeps 2500.
        if (usedmemory > getUsedMemorySize()) {
            usedmemory = getUsedMemorySize();
        }
        totalrams = (getRam() / 1024);
        // Used memory as a share of total RAM, e.g. 2400 MB of 4096 MB gives 58.59, truncated to
        // 58 below.
        double taken = usedmemory / totalrams * 100;
        int dd = (int) taken;

        // As with usedmemory, the percentage is only allowed to drop relative to the value from
        // start().
        if (dd < (memeorytaken)) {
            memeorytaken = dd;
        }

        // Animates the value series to the percentage after a one-second delay. Its end event is
        // what restores the button and fills the labels through endFun().
        arcView.addEvent(new DecoEvent.Builder(memeorytaken).setIndex(series1Index).setDelay(1000)
                .setListener(new DecoEvent.ExecuteEventListener() {
                    @Override
                    public void onEventStart(DecoEvent decoEvent) {
                        centree.setText("Optimizing...");
                        tvScanning.setVisibility(View.VISIBLE);
                        btnOptimize.setVisibility(View.GONE);
                        tvScanning.setText("SCANNING...");
                    }

                    @Override
                    public void onEventEnd(DecoEvent decoEvent) {
                        endFun(memeorytaken, (int) usedmemory);
                    }
                })
                .build());
    }


    @SuppressLint("SetTextI18n")
    private void endFun(int dd, int usedmemory) {
        showSnackOptimize();
        tvScanning.setVisibility(View.GONE);
        btnOptimize.setText("Optimize");
        btnOptimize.setVisibility(View.VISIBLE);
        String memory = "" + usedmemory + " MB";
        centree.setText(memory);
        editor = sharedpreferences.edit();
        editor.putString("value", memory);
        editor.commit();
        Log.e("used mem", memory);
        Log.e("used mem", getTotalRAM());
        totalram.setText(getTotalRAM());
        usedram.setText(memory + " / ");
        centree.setText(memory);
        appsfreed.setText(getTotalRAM());
        // The processes label reuses y from the last printForegroundTask() call; optimize() does
        // not refresh it.
        appused.setText((Math.abs(usedmemory)) + " MB" + " / ");
        processes.setText("" + y);
        ramperct.setText("" + dd + "%");
    }

    @SuppressLint("SetTextI18n")
    @TargetApi(11)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void start() {

        tvScanning.setVisibility(View.VISIBLE);
        btnOptimize.setVisibility(View.GONE);
        tvScanning.setText("Analysis...");

        // This timer ticks the centre label upward by 1 MB every 30 ms as a scanning effect until
        // the end event of the value animation cancels it. With the 2000 ms delay, that is roughly
        // 66 ticks before the delay alone ends.
        Timer t = new Timer();

        //Set the schedule function and rate
        timer = new TimerTask() {

            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            counter++;
                            centree.setText(counter + "MB");
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        };
        t.schedule(timer, 30, 30);

        Random rand = new Random();

        int n = rand.nextInt(60);

        SeriesItem seriesItem1 = new SeriesItem.Builder(getColorFromAttr(R.attr.pallete_primary_200))
                .setRange(0, 100, 100)
                .setInitialVisibility(false)
                .build();

        arcView.addSeries(seriesItem1);

        final SeriesItem seriesItem = new SeriesItem.Builder(getColorFromAttr(R.attr.pallete_primary_600))
                .setRange(0, 100, 0)
                .build();

        int series1Index = arcView.addSeries(seriesItem);

        arcView.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(600)
                .build());

        // Saves the first reading in the fields that optimize() later compares against.
        usedmemory = getUsedMemorySize();
        totalrams = (getRam() / 1024);
        double taken = usedmemory / totalrams * 100;
        memeorytaken = (int) taken;
        arcView.addEvent(new DecoEvent.Builder(memeorytaken).setIndex(series1Index).setDelay(2000)
                .setListener(new DecoEvent.ExecuteEventListener() {
                    @Override
                    public void onEventStart(DecoEvent decoEvent) {
                    }

                    @Override
                    public void onEventEnd(DecoEvent decoEvent) {
                        tvScanning.setVisibility(View.GONE);
                        btnOptimize.setVisibility(View.VISIBLE);
                        t.cancel();
                        timer.cancel();
                        t.purge();
                        centree.setText(getUsedMemorySize() + " MB");
                        totalram.setText(getTotalRAM());
                        usedram.setText(getUsedMemorySize() + " MB" + " / ");
                        appsfreed.setText(getTotalRAM());
                        appused.setText((getUsedMemorySize()) + " MB" + " / ");
                        // getUsedMemorySize() is a long and getRam()/1024 a double, so this is
                        // floating-point division. For example, 2048 MB of 4,194,304 kB (4096 MB)
                        // gives 50.
                        int taken = (int) (getUsedMemorySize() / (getRam() / 1024) * 100);
                        ramperct.setText("" + taken + "%");
                        printForegroundTask();
                        processes.setText("" + y);
                        new Timer();
                        // A second timer updates the centre label once, after 100 ms, and then
                        // cancels itself inside its first run, so the repeat period never takes
                        // effect.
                        Timer t2 = new Timer();    //Set the schedule function and rate
                        try {
                            timer2 = new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                centree.setText(getUsedMemorySize() + " MB");
                                                if (sharedpreferences.getString("booster", "1").equals("0")) {
                                                    centree.setText(getUsedMemorySize() + "MB");
                                                }
                                                t2.cancel();
                                                timer2.cancel();
                                                t2.purge();
                                            }
                                        });
                                    } catch (Exception ignored) {
                                    }
                                }
                            };
                        } catch (Exception ignored) {
                        }
                        t2.schedule(timer2, 100, 100);
                    }
                })
                .build());
    }

    //get RAM
    public double getRam() {
        RandomAccessFile reader = null;
        String load = null;
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();
        } catch (Exception ignored) {
        }
        try {
            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            try {
                reader.close();
            } catch (Exception ignored) {
            }

            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats the kB figure from getRam() in the largest unit whose value exceeds 1, with up to
     * two decimals. For example, 3,900,000 kB gives 3.719 GB, shown as "3.72 GB".
     */
    public String getTotalRAM() {

        String tsRam = "";
        double tRam;

        // Get the Ram amount
        tRam = getRam();

        //convert the amount to MegaBytes, GigaBytes and TeraBytes
        DecimalFormat df = new DecimalFormat("#.##");
        double mbRam = (tRam / 1024);
        double gbRam = (tRam / (1024 * 1024));
        double tbRam = (tRam / (1024 * 1024 * 1024));

        // Format the total Ram and setup the total Ram string message
        if (tbRam > 1) {
            tsRam = df.format(tbRam).concat(" TB");
        } else if (gbRam > 1) {
            tsRam = df.format(gbRam).concat(" GB");
        } else if (mbRam > 1) {
            tsRam = df.format(mbRam).concat(" MB");
        } else {
            tsRam = df.format(tRam).concat(" KB");
        }

        return tsRam;
    }

    /**
     * Returns used memory in MB as total minus available, both from ActivityManager.MemoryInfo and
     * divided by 1,048,576. For example, 3800 MB total and 1300 MB available gives 2500. It
     * returns 200 if the lookup throws.
     */
    public long getUsedMemorySize() {
        long freeSize;
        long totalSize;
        try {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.getMemoryInfo(memInfo);
            freeSize = memInfo.availMem / 1048576L;
            totalSize = memInfo.totalMem / 1048576L;
        } catch (Exception ignored) {
            return 200;
        }
        return totalSize - freeSize;
    }


    // kill all apps
    public void killall() {
        PackageManager pm = getPackageManager();
        //get a list of installed apps.
        String ourPackage = getApplicationContext().getPackageName();
        List<ApplicationInfo> packages =
                pm.getInstalledApplications(0);

        ActivityManager mActivityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        for (ApplicationInfo packageInfo : packages) {
            // FLAG_SYSTEM is bit value 1, so this skips every app marked as a system app; this
            // app's own package is skipped next.
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                continue;
            if (packageInfo.packageName.equals(ourPackage))
                continue;
            mActivityManager.killBackgroundProcesses(packageInfo.packageName);
            Log.d("killapp", packageInfo.packageName);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void printForegroundTask() {
        // Queries daily usage stats covering the last 1,000,000 ms (about 16.7 minutes). Only the
        // number of returned entries is kept, in y.
        long endTime = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, (endTime - (1000000)), endTime);
        y = stats.size();

    }

    boolean checkPerm() {
        boolean granted = false;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // The usage-stats app-op is checked by its string name. Any mode other than MODE_ALLOWED,
        // including the default mode, counts as not granted here.
        int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
        if (mode == AppOpsManager.MODE_ALLOWED) {
            granted = true;
        }
        return granted;
    }
}
