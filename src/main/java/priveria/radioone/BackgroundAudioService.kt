/*
 * Plays an internet radio stream from a started, unbound service, using one MediaPlayer created in
 * onCreate. Each start command checks connectivity, reads the stream URL from the "radio1"
 * preferences, prepares the player asynchronously and starts looping playback once it is ready. On
 * destruction, the service reads the "foreground" flag that MainActivity keeps in the "service"
 * preferences. It stops and releases the player only when that flag is true.
 */
package priveria.radioone

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.widget.Toast

class BackgroundAudioService : Service() {
    
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned only in onDestroy, from the shared "foreground" flag.
     */
    var foreground: Boolean? = null
    private var preferences : SharedPreferences? = null
    /**
     * Returning null means clients cannot bind, so control is only through startService and
     * stopService.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        mediaPlayer = MediaPlayer()
        // The partial wake lock keeps the CPU running during playback while the screen is off.
        mediaPlayer?.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)

        // This is the same preferences file that MainActivity writes "foreground" into, so
        // onDestroy sees the activity's current state.
        preferences = getSharedPreferences("service", Context.MODE_PRIVATE)
    }

    override fun onDestroy() {
        // Playback is only stopped while the activity is in the foreground; otherwise it keeps going
        foreground = preferences!!.getBoolean("foreground", false)
        if(foreground != null) {
                if(foreground!!) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                stopSelf()
                } else {
                    mediaPlayer?.start()
                }
        } else {
            mediaPlayer?.start()
        }

        Log.e("AuroraError", "U ndal");
        super.onDestroy()
    }

    /**
     * A null intent does nothing. If there is no active network, only a toast is shown and the
     * player is left untouched.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(intent != null) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                val radioUrl = "https://stream.example/live"
                val preferences = applicationContext.getSharedPreferences("radio1", Context.MODE_PRIVATE)
                // A stored URL comes from MainActivity's Firestore read; without one, the built-in
                // address is used.
                var url = preferences.getString("StreamUrl", radioUrl)
                if(url == null) {
                    url = radioUrl
                }
                try {
                    // On a player that already has a source, for example after a second
                    // startService, this throws IllegalStateException, which the catch logs.
                    mediaPlayer?.setDataSource(url)
                    // prepareAsync() returns at once; the listener below starts the stream once it
                    // can play.
                    mediaPlayer?.prepareAsync()

                    mediaPlayer?.setOnPreparedListener {
                        mediaPlayer?.start()
                        mediaPlayer?.setLooping(true)
                    }
                    
                } catch(e: Exception) {
                    e.message?.let { Log.e("AuroraError", it) }
                }
            } else {
                Toast.makeText(this, "Nuk keni çasje në internet!", Toast.LENGTH_LONG).show()
            }
        }
        // If the system kills the service, it is not recreated on its own.
        return Service.START_NOT_STICKY
    }

}
