/*
 * Static helpers for recorded-call media addresses, language-pair text from a JSON string,
 * duration formatting, unread-message and country detection, and deciding whether auto-match may
 * appear over the current screen. Several helpers read process-wide state through BrimeRaApp: its
 * application context for SettingsManager lookups and its current activity reference. Each
 * language method parses the JSON separately with the Gson from Injection, so a caller that needs
 * both names parses twice.
 */
package co.brimera.android.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import co.brimera.android.BrimeRaApp;
import co.brimera.android.R;
import co.brimera.android.campaigns.xmas.JingleBellActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity;
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity;
import co.brimera.android.data.room.entity.ChatMessage;
import co.brimera.android.di.Injection;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.chat.ChatUserId;
import co.brimera.android.mychatkit.MyChatActivity;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;
import co.brimera.android.videocall.call.LiveCallActivity;
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity;
import co.brimera.android.videocall.call.livestream.LiveStreamActivity;
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity;
import co.brimera.android.vo.Languages;

import java.util.Locale;

public class Utility {
    public static String getRecordedCallVideoUrl(String roomId) {
        // The room id is appended without encoding to a fixed address ending in .mp4, and the
        // result passes through SettingsManager.getServerUrl with the application context.
        return SettingsManager.getServerUrl(BrimeRaApp.appContext, "http://api.server.example:8080/" + roomId + ".mp4");
    }

    public static String getRecordedThumbUrl(String roomId, CallEntity callEntity) {
        // The entity's own thumbnail takes precedence; a null entity or a null thumbnail falls
        // back to a room-based .jpg address built like the video address.
        if (callEntity == null || callEntity.getThumbnailUrl() == null) {
            return SettingsManager.getServerUrl(BrimeRaApp.appContext, "http://api.server.example:8080/" + roomId + ".jpg");
        }

        return callEntity.getThumbnailUrl();
    }

    public static String getLanguages(Context context, String jsonString) {
        Languages listLanguages = Injection.provideGson().fromJson(jsonString, Languages.class);

        String firstLanguage = context.getResources().getString(R.string.default_first_language);
        String secondLanguage = context.getResources().getString(R.string.default_second_language);

        // Each side starts at its resource default. A non-empty value replaces the default, a null
        // value becomes empty, and an empty string keeps the default. For example, first "English"
        // with second null gives "English - ".
        if (listLanguages != null) {

            if (!"".equals(listLanguages.getFirstLanguage())) {
                firstLanguage = listLanguages.getFirstLanguage();
                if (firstLanguage == null) {
                    firstLanguage = "";
                }
            }

            if (!"".equals(listLanguages.getSecondLanguage())) {
                secondLanguage = listLanguages.getSecondLanguage();
                if (secondLanguage == null) {
                    secondLanguage = "";
                }

            }
            // Only when both sides end up empty, such as when both are null, does this return
            // nothing instead of a lone separator.
            if ("".equals(firstLanguage) && "".equals(secondLanguage)) {
                return "";
            }
            return firstLanguage + " - " + secondLanguage;
        } else {
            return "";
        }
    }

    public static String getFirstLanguage(Context context, String jsonString) {
        Languages listLanguages = Injection.provideGson().fromJson(jsonString, Languages.class);

        // Unlike getLanguages, there is no resource default: an empty value gives empty, and a
        // null field is returned as null.
        if (listLanguages != null && !"".equals(listLanguages.getFirstLanguage())) {
            return listLanguages.getFirstLanguage();
        } else {
            return "";
        }
    }

    public static String getSecondLanguage(Context context, String jsonString) {
        Languages listLanguages = Injection.provideGson().fromJson(jsonString, Languages.class);

        if (listLanguages != null && !"".equals(listLanguages.getSecondLanguage())) {
            return listLanguages.getSecondLanguage();
        } else {
            return "";
        }
    }

    /**
     * Takes milliseconds, and hours wrap at 24. For example, 3,725,000 ms gives 1:02:05, and
     * 90,000,000 ms (25 hours) gives 1:00:00.
     */
    public static String convertSecondsToHMmSs(long millis) {
        long seconds = (millis / 1000) % 60;
        long minutes = (millis / (1000 * 60)) % 60;
        long hours = (millis / (1000 * 60 * 60)) % 24;

        return String.format(Locale.getDefault(),"%d:%02d:%02d", hours, minutes, seconds);
    }

    public static boolean isNewMessage(ChatMessage chatMessage) {
        // A message counts as new only when the current user neither sent it nor appears in its
        // read list; the user id is fetched again for each comparison.
        if(SettingsManager.getUserId(BrimeRaApp.appContext).equals(chatMessage.getUserId()))
            return false;

        for (ChatUserId read : chatMessage.getReads()){
            if(SettingsManager.getUserId(BrimeRaApp.appContext).equals(read.getId()))
                return false;
        }
        return true;
    }
    public static String getDeviceCountryCode(Context context) {
        String countryCode;

        // try to get country code from TelephonyManager service
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Sources are tried in this order: SIM country, then the default locale on CDMA phones or
        // the network country otherwise, then the configuration's first locale, then US. A
        // candidate is accepted only when it is exactly two characters long.
        if (tm != null) {
            // query first getSimCountryIso()
            countryCode = tm.getSimCountryIso();
            if (countryCode != null && countryCode.length() == 2)
                return countryCode;

            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // special case for CDMA Devices
                countryCode = Locale.getDefault().getCountry();
            } else {
                // for 3G devices (with SIM) query getNetworkCountryIso()
                countryCode = tm.getNetworkCountryIso();
            }

            if (countryCode != null && countryCode.length() == 2)
                return countryCode;
        }

        // if network country not available (tablets maybe), get country code from Locale class
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the configuration holds a locale list, and index 0 is the primary
            // locale; older versions expose a single locale field.
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            countryCode = context.getResources().getConfiguration().locale.getCountry();
        }

        if (countryCode != null && countryCode.length() == 2)
            return countryCode;


        // general fallback to "US"
        return "US";
    }

    public static boolean isShowAutoMatch(){
        // || binds more loosely than &&, so this is true when there is no reference at all. It is
        // also true when the referent, even if null, is none of the ten listed call, chat, live
        // stream and campaign activities.
        return BrimeRaApp.getCurrentActivityReference() == null
                || !(BrimeRaApp.getCurrentActivityReference().get() instanceof LiveStreamActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof MyChatActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof TalkChatDetailActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof LiveCallActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof IncomingVideoCallActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof OutgoingVideoCallActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof JingleBellActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof XMasQuestionActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof XMasQuestionResultActivity)
                &&!(BrimeRaApp.getCurrentActivityReference().get() instanceof XMasSendQuestionActivity);

    }
}
