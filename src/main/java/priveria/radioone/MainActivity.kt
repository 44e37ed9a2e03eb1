/*
 * Shows the radio screen: three fragments in a ViewPager kept in step with a TabLayout, a play
 * button that starts and stops BackgroundAudioService, a volume bar tied to STREAM_MUSIC, a
 * WebView, and a show-detail overlay. The activity shares state with the service through
 * preferences. It sets "foreground" in the "service" file to true in onCreate and onResume and
 * false in onPause, and that flag decides whether the service's onDestroy releases the player. A
 * Firestore read stores "StreamUrl" in the "radio1" file and then restarts the service so the new
 * URL is used. If the activity is paused at that moment, the restart is deferred to onResume
 * through restartPending.
 */
package priveria.radioone

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import app.info.AboutFragment
import app.info.DayPagerAdapter
import app.info.OurTeamFragment
import app.info.ScheduleFragment
import app.info.TouchListener
import app.schedule.ProgramSlot
import app.schedule.Schedule
import app.widgets.ExternalLinkClient

class MainActivity : AppCompatActivity(), ScheduleFragment.ShowSelectionListener {

    lateinit var adapter: DayPagerAdapter
    /**
     * Assigned in onCreate. dispatchKeyEvent and onResume both read it, so neither may run first.
     */
    lateinit var audioManager: AudioManager
    /**
     * Tracks whether the play button last started the service. It is true right after onCreate,
     * and the button and onResume both consult it.
     */
    private var playing: Boolean = false

    /**
     * Built once in onCreate and reused for every start and stop, so they all target the same
     * service.
     */
    private var serviceIntent: Intent? = null

    // Set when the settings arrive while the activity is paused; onResume then restarts the service.
    private var restartPending = false

    internal var filter = IntentFilter(Intent.ACTION_TIME_TICK)


    private var preferences: SharedPreferences? = null

    /**
     * Volume keys change the volume only on ACTION_DOWN, but the bar is resynced on both down and
     * up. Returning true keeps those keys from the default handling, while other keys, or a null
     * event, go to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?) : Boolean {
        val action = event?.action
        val keyCode = event?.keyCode
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
                }
                // Setting progress fires onProgressChanged, which writes back the same volume
                // index.
                findViewById<SeekBar>(R.id.seekBar).progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
                }
                findViewById<SeekBar>(R.id.seekBar).progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }

            else -> return super.dispatchKeyEvent(event)
        }
        return true
    }

    /**
     * The request code passed to startActivityForResult. onActivityResult rechecks the exemption
     * without comparing it.
     */
    private var batteryRequestCode = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.AppTheme)

        setContentView(R.layout.activity_main)
        // The flag is written before stopService below, so a service left over from an earlier
        // activity reads true and releases its player.
        preferences = getSharedPreferences("service", Context.MODE_PRIVATE)
        preferences?.edit()
              ?.putBoolean("foreground", true)?.apply()

        val fragmentArray = arrayOf(
                ScheduleFragment().apply {
                  setListener(this@MainActivity)
                },
                OurTeamFragment(),
                AboutFragment()
        )

        val fragmentList = arrayListOf(*fragmentArray)
        adapter = DayPagerAdapter(supportFragmentManager, fragmentList)

        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // With three pages, a limit of 3 keeps every fragment alive while swiping.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3

        requestBatteryExemption()

        serviceIntent = Intent(applicationContext, BackgroundAudioService::class.java)
        // Stopping first destroys any running instance, which releases its player because
        // "foreground" is already true, before a fresh one starts.
        stopService(serviceIntent)

        startService(serviceIntent)

        playing = true
        findViewById<ConstraintLayout>(R.id.playButton).setBackgroundResource(R.drawable.pause_button_icon)

        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            this.webViewClient = ExternalLinkClient(this@MainActivity)
            this.loadUrl("http://content.example/ro?s=r1")
        }

        // Consume every touch so the page stays non-interactive
        findViewById<WebView>(R.id.webView).setOnTouchListener(TouchListener.INSTANCE)

        // This local shadows the field, and the listeners below capture it.
        val audioManager = applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        this.audioManager = audioManager

        // Max equals the stream's highest index, so progress maps one to one to volume. For
        // example, with a max of 15, progress 7 sets index 7.
        findViewById<SeekBar>(R.id.seekBar).max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        findViewById<SeekBar>(R.id.seekBar).progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        findViewById<TextView>(R.id.currentShowLabel).setSingleLine(true)
        findViewById<TextView>(R.id.currentShowLabel).setSelected(true)

        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // Flag 0 changes the volume without showing UI or playing a sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, p1, 0)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })



        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Moves the tab indicator in step with a partial swipe, using the page offset.
            findViewById<TabLayout>(R.id.tabLayout)
                      .setScrollPosition(position, positionOffset, true)
            }

            override fun onPageSelected(position: Int) {
            }
        })

        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(TabSelectListener(this, findViewById<View>(R.id.viewPager)))

        // When playing, stopping the service while the activity is in the foreground makes its
        // onDestroy release the player. When not playing, a new service instance prepares the
        // stream again.
        findViewById<ConstraintLayout>(R.id.playButton).setOnClickListener { view ->
            if(playing) {
                stopService(getServiceIntent())
                findViewById<ConstraintLayout>(R.id.playButton).setBackgroundResource(R.drawable.play_button_icon)
            } else {
                startService(getServiceIntent())
                findViewById<ConstraintLayout>(R.id.playButton).setBackgroundResource(R.drawable.pause_button_icon)
            }

            playing = !playing
        }

        // Hides the overlay that onShowSelected opened.
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { view ->
            findViewById<ConstraintLayout>(R.id.backLayout).visibility = View.GONE
        }

        findViewById<ImageButton>(R.id.shareButton).setOnClickListener { view ->
             val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND 
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "Dëgjo Aurora FM LIVE https://share.example/app")
            }

            val shareIntent = Intent.createChooser(sendIntent,"")
            startActivity(shareIntent)
        }






        val db: FirebaseFirestore = FirebaseFirestore.getInstance()
        val docRef = db.collection("settings").document("main")


        docRef.get()
        .addOnSuccessListener { snapshot ->
            if (snapshot.exists()) {
                // A missing field, or one that is not a String, yields null, and nothing is
                // stored.
                var url = snapshot.get("stream_id") as? String
                
                if(url != null) {
                    applicationContext.getSharedPreferences("radio1", Context.MODE_PRIVATE).edit().putString("StreamUrl", url).apply()
                }

                // Restart so the service picks up the URL just stored; this runs even when no URL
                // was found.
                // While paused, the old service's onDestroy would keep its player going, so the
                // restart waits for onResume; a paused stream is not restarted.
                if (preferences?.getBoolean("foreground", false) != true) {
                    restartPending = true
                } else if (playing) {
                    // Stop then start gives a new service instance, whose onStartCommand reads the
                    // URL stored above.
                    stopService(getServiceIntent())
                    startService(getServiceIntent())
                }

            }
        }
            .addOnFailureListener { exception ->
                Log.e("firebase_error112", exception.message ?: "Error")
            }
    }


    /**
     * Shows the first ongoing program's title, or the station name if none is running. The flag is
     * set true before any stop, so a destroyed service releases its player. When playing without a
     * pending restart, startService sends another start command to the running service.
     */
    override fun onResume() {
        val currentShow = Schedule.listing.allPrograms().firstOrNull { it.isOngoing }
        findViewById<TextView>(R.id.currentShowLabel).text = currentShow?.title ?: "Aurora FM"
        preferences?.edit()?.putBoolean("foreground", true)?.apply()
        if (playing) {
            if (restartPending) stopService(serviceIntent)
            startService(serviceIntent)
        }
        restartPending = false
        // Resyncs the bar because the volume may have changed while the activity was away.
        findViewById<SeekBar>(R.id.seekBar).progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        Log.e("Aurora", "onResume")
        super.onResume()
    }

    /**
     * With the flag false, a service destroyed while the activity is away keeps its player going.
     */
    override fun onPause() {
        preferences?.edit()?.putBoolean("foreground", false)?.apply()
        Log.e("Aurora", "onPause")
        super.onPause()
    }

    /**
     * Called by the ScheduleFragment registered in onCreate. It fills the overlay's labels and
     * then makes it visible.
     */
    override fun onShowSelected(show: ProgramSlot) {
        findViewById<TextView>(R.id.showTitleLabel).text = show.title
        findViewById<TextView>(R.id.descLabel).text = show.description
        findViewById<TextView>(R.id.fullDescriptionLabel).text = show.fullDescription
        findViewById<ConstraintLayout>(R.id.backLayout).visibility = View.VISIBLE
    }

    /**
     * Runs only on API 23 and later, and only while the app is not yet exempt. It replaces the
     * activity's own intent with the settings request.
     */
    fun requestBatteryExemption() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                // The activity's own intent is replaced and reused for the settings request
                intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, batteryRequestCode)
            }
        }
    }

    /**
     * The superclass already selects the pager page. The extra setCurrentItem call asks for a
     * smooth scroll to the same position. The passed view is cast to ViewPager, which fails if it
     * is anything else.
     */
    class TabSelectListener(private val activity: MainActivity, viewPager: View) : TabLayout.ViewPagerOnTabSelectedListener(viewPager as ViewPager) {
        override fun onTabSelected(tab: TabLayout.Tab) {
            super.onTabSelected(tab)
            activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(tab.position, true)
        }
    }

    /**
     * If the app is still not exempt, the dialog's OK button repeats the request. This can loop
     * for as long as the user declines.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            val isIgnoringOptimizations = pm.isIgnoringBatteryOptimizations(packageName)
            if (!isIgnoringOptimizations) {
                 AlertDialog.Builder(this)
                    .setTitle("Njoftim")
                    .setMessage("Per te degjuar Aurora FM edhe ne prapavije ju duhet te lejoni qasje!!")
                    .setPositiveButton("OK") { dialogInterface: DialogInterface?, i: Int ->
                        requestBatteryExemption()
                    }
                    .show()
            }
        }
    }


    /**
     * Returns null before onCreate builds the intent.
     */
    fun getServiceIntent(): Intent? {
        return serviceIntent
    }

    companion object {
        /**
         * Returns true for every view and event, which marks the touch as consumed.
         */
        @JvmStatic
        fun consumeTouch(view: View, motionEvent: MotionEvent): Boolean = true
    }

}
