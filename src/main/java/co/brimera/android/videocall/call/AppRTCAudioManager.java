/*
 * Switches the platform audio into call mode and back. start saves the audio mode, speakerphone
 * and mute flags, takes transient voice-call focus, enters communication mode, unmutes the
 * microphone and registers a headset-plug receiver; stop undoes each of these. Every path that can
 * change the route (start, the plug receiver, setDefaultAudioDevice and selectAudioDevice) ends in
 * updateAudioDeviceState, which rebuilds the available set and the chosen device. The saved fields
 * and running are shared by start and stop, so stop must follow start for the earlier state to
 * come back.
 */
package co.brimera.android.videocall.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Routes call audio to the speaker phone, the earpiece or a wired headset. A plugged headset
 * takes the audio from the speaker and the earpiece; otherwise the device last selected, else
 * the default device, plays it. Each change of route or of the devices at hand is reported to
 * {@link AudioManagerEvents}.
 */
@SuppressWarnings("deprecation")
public class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE }

    public interface AudioManagerEvents {
        /**
         * Called only from updateAudioDeviceState, and only when the route or the available set
         * changed while a listener is set.
         */
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context apprtcContext;
    private final AudioManager audioManager;
    private AudioManagerEvents audioManagerEvents;
    /**
     * Guards start and stop: a second start cannot overwrite the saved state, and a stop without a
     * start cannot unregister a receiver never registered.
     */
    private boolean running;

    /**
     * Saved by start and restored by stop; it holds MODE_INVALID only until the first start.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;

    /**
     * Read from the AudioManager at start, then kept current by the plug broadcast.
     */
    private boolean hasWiredHeadset;
    private AudioDevice defaultAudioDevice;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    /**
     * NONE means no manual choice; NONE is never in the available set, so the route falls back to
     * the headset or the default.
     */
    private AudioDevice userSelectedAudioDevice = AudioDevice.NONE;
    /**
     * Replaced, not edited, by each update, so the old set can be compared with the new one.
     */
    private Set<AudioDevice> audioDevices = new HashSet<>();

    /**
     * The focus listener only logs: a loss of focus changes neither the route nor the mode.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            focusChange -> Timber.d("onAudioFocusChange: %d", focusChange);

    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's state extra is 1 when plugged; any other value, or a missing extra,
            // counts as unplugged.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    private AppRTCAudioManager(Context context) {
        apprtcContext = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        defaultAudioDevice = hasEarpiece() ? AudioDevice.EARPIECE : AudioDevice.SPEAKER_PHONE;
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        if (running) {
            return;
        }
        this.audioManagerEvents = audioManagerEvents;
        running = true;
        // Saved before anything is changed, so stop can put each one back.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();

        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        // Clearing the choice and the set makes the next update see a changed set, so the first
        // route is always reported, even if it matches the last session's.
        userSelectedAudioDevice = AudioDevice.NONE;
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
        updateAudioDeviceState();
        // The plug broadcast is sticky, so registering also delivers the current plug state at
        // once and runs one more update.
        apprtcContext.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        apprtcContext.unregisterReceiver(wiredHeadsetReceiver);
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        // Without a listener, later calls to setDefaultAudioDevice or selectAudioDevice still
        // change the route but report nothing.
        audioManagerEvents = null;
    }

    /** The device that plays the call while nothing else is selected and no headset is in. */
    public void setDefaultAudioDevice(AudioDevice defaultDevice) {
        // Without telephony the earpiece is never in the available set, so an earpiece default
        // becomes the speaker.
        if (defaultDevice == AudioDevice.EARPIECE && !hasEarpiece()) {
            defaultDevice = AudioDevice.SPEAKER_PHONE;
        }
        defaultAudioDevice = defaultDevice;
        // A new default clears any manual choice, so it takes effect at once unless a headset is
        // plugged.
        userSelectedAudioDevice = AudioDevice.NONE;
        updateAudioDeviceState();
    }

    public void selectAudioDevice(AudioDevice device) {
        // An unavailable device is still stored, only logged: choosing EARPIECE while a headset is
        // in keeps the headset, then gives the earpiece once it is unplugged.
        if (!audioDevices.contains(device)) {
            Timber.d("Can not select %s from available %s", device, audioDevices);
        }
        userSelectedAudioDevice = device;
        updateAudioDeviceState();
    }

    /**
     * A plugged headset hides the speaker and earpiece, so the set is just {WIRED_HEADSET} and a
     * manual SPEAKER_PHONE choice waits until unplug.
     */
    private void updateAudioDeviceState() {
        Set<AudioDevice> newAudioDevices = new HashSet<>();
        if (hasWiredHeadset) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (hasEarpiece()) {
                newAudioDevices.add(AudioDevice.EARPIECE);
            }
        }
        // Compared before the swap, so a changed set is reported even when the route stays the
        // same.
        boolean audioDeviceSetUpdated = !audioDevices.equals(newAudioDevices);
        audioDevices = newAudioDevices;

        AudioDevice newAudioDevice;
        if (audioDevices.contains(userSelectedAudioDevice)) {
            newAudioDevice = userSelectedAudioDevice;
        } else if (hasWiredHeadset) {
            newAudioDevice = AudioDevice.WIRED_HEADSET;
        } else {
            newAudioDevice = defaultAudioDevice;
        }
        if (newAudioDevice != selectedAudioDevice || audioDeviceSetUpdated) {
            // The speakerphone flag is the only switch set here: any route other than
            // SPEAKER_PHONE turns it off and leaves the system to play through the headset or the
            // earpiece.
            audioManager.setSpeakerphoneOn(newAudioDevice == AudioDevice.SPEAKER_PHONE);
            selectedAudioDevice = newAudioDevice;
            Timber.d("New device status: available=%s, selected=%s", audioDevices, selectedAudioDevice);
            if (audioManagerEvents != null) {
                audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, audioDevices);
            }
        }
    }

    private boolean hasEarpiece() {
        // Having an earpiece is judged by the telephony feature alone.
        return apprtcContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
