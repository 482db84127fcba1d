/*
 * Keeps the cashier process in the foreground while printing finishes in the background, showing a
 * low-priority ongoing notification that opens MainActivity when tapped. Outside code shares two
 * static flags with the service. onStartCommand checks stopRequested first and exits at once if it
 * is set; otherwise it marks isRunning and promotes itself to the foreground through an
 * SDK-specific path. onDestroy clears isRunning again. buildPrintingNotification makes sure the
 * channel exists and then assembles a silent notification with Notification.Builder; it runs on
 * each start that is not cancelled.
 */
package ru.bravevio.cashier.core.printing;

import compat.ForegroundApi29;
import compat.ForegroundApi34;
import compat.NotificationApi20;
import compat.NotificationApi21;
import compat.NotificationApi23;
import compat.NotificationApi24;
import compat.NotificationApi26;
import compat.NotificationApi29;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import strings.StringConcat;

import ru.bravevio.cashier.MainActivity;

import logging.AppLog;
import logging.LogCategory;

import keepalive.PrintKeepAliveCompanion;

import androidx.collection.ArraySet;

/**
 * Форграунд-сервис печати в фоне. Показывает оператору уведомление «Допечатываем чеки».
 */
public final class PrintKeepAliveService extends Service {
    /**
     * Channel id used both for creating the channel and for the builder. Because it is non-empty,
     * the sound, lights and vibration reset in buildPrintingNotification always runs.
     */
    private static final String CHANNEL_ID = "printing";
    private static final PrintKeepAliveCompanion Companion = new PrintKeepAliveCompanion();

    /**
     * Set by PrintKeepAliveTask: stopRequested when printing finished (a start still on its way then
     * stops at once), isRunning while the service is in the foreground.
     */
    public static volatile boolean stopRequested;
    /**
     * Written true before startForeground is attempted, so it is already true even if that call
     * fails; it stays true until onDestroy resets it.
     */
    public static volatile boolean isRunning;

    @Override
    public final void onDestroy() {
        // Cleared on every destruction: after a normal stop, after a stopRequested start, or after
        // a failed startForeground.
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Start-only service: binding is not supported, so bind callers receive no binder.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A start that arrives after printing has finished must not put up the notification, so
        // the service stops itself and skips startForeground entirely.
        if (stopRequested) {
            stopSelf();
            return 2;
        }
        isRunning = true;
        try {
            // 16 — тип форграунд-сервиса connectedDevice, доступен с API 29
            int foregroundType = 16;
            // Below API 29 there is no foreground type, so the type falls back to 0 and the
            // two-argument startForeground below is used instead.
            if (Build.VERSION.SDK_INT < 29) {
                foregroundType = 0;
            }
            // Built before the version branch so that all three paths show the same notification
            // under id 7101.
            Notification notification = buildPrintingNotification();
            // API 34+ and API 29–33 each go through their own compat helper, which also passes the
            // connectedDevice type.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundApi34.startForeground(this, 7101, notification, foregroundType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ForegroundApi29.startForeground(this, 7101, notification, foregroundType);
            } else {
                startForeground(7101, notification);
            }
        } catch (Exception e) {
            // Any exception from building the notification or from startForeground ends up here.
            // It is logged under the printer category with its message, and the service then stops
            // itself rather than running without a notification.
            ReentrantLock lock = AppLog.lock;
            AppLog.error(StringConcat.concat("Печать в фоне: startForeground не прошёл (", e.getMessage(), ")"),
                    LogCategory.PRINTER);
            stopSelf();
        }
        return 2;
    }

    public final Notification buildPrintingNotification() {
        // The manager may be null. In that case channel creation is skipped, but the notification
        // is still built for the channel id.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        int sdk = Build.VERSION.SDK_INT;
        // The channel is created only when it is missing, so later starts leave the existing
        // channel as it is.
        if ((notificationManager != null ? notificationManager.getNotificationChannel(CHANNEL_ID) : null) == null
                && notificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Печать чеков", 2);
            notificationChannel.setDescription("Касса допечатывает чеки и кухонные листы");
            // No launcher badge for this status notification.
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Tapping the notification returns the operator to MainActivity. Request code 0 and the
        // same intent mean every build reuses the same PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(536870912), 201326592);
        ArrayList actions = new ArrayList<>();
        ArrayList persons = new ArrayList<>();
        ArrayList invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();
        notification.icon = 2131165208;
        // тексты уведомления ограничены 5120 символами
        CharSequence contentTitle = "Допечатываем чеки".length() > 5120
                ? "Допечатываем чеки".subSequence(0, 5120)
                : "Допечатываем чеки";
        // Both texts are far below 5120 characters, so the truncation branches always keep them
        // whole.
        CharSequence contentText = "Касса не уснёт, пока принтеры не напечатают всё".length() > 5120
                ? "Касса не уснёт, пока принтеры не напечатают всё".subSequence(0, 5120)
                : "Касса не уснёт, пока принтеры не напечатают всё";
        // The builder reads this bit back in setOngoing, so the built notification is always
        // ongoing.
        notification.flags |= 2;
        new ArrayList<>();
        Bundle extras = new Bundle();
        // Builder bound to the printing channel. The following setters copy values from the bare
        // Notification above, so fields never assigned (content view, ticker, vibrate, lights,
        // delete intent) go in as null or zero.
        Notification.Builder builder = NotificationApi26.newBuilder(this, CHANNEL_ID);
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null)
                .setContentIntent(activity)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                .setNumber(0).setProgress(0, 0, false);
        NotificationApi23.setLargeIcon(builder, null);
        // Low priority is used on versions without channels; on API 26+ the channel's importance
        // governs instead.
        builder.setSubText(null).setUsesChronometer(false).setPriority(-1);
        Iterator actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            actionIterator.next().getClass();
            throw new ClassCastException();
        }
        // The shown timestamp is notification.when, which is set to the build time.
        builder.setShowWhen(true);
        NotificationApi20.setLocalOnly(builder, false);
        NotificationApi20.setGroup(builder, null);
        NotificationApi20.setSortKey(builder, null);
        NotificationApi20.setGroupSummary(builder, false);
        NotificationApi21.setCategory(builder, null);
        NotificationApi21.setColor(builder, 0);
        NotificationApi21.setVisibility(builder, 0);
        NotificationApi21.setPublicVersion(builder, null);
        NotificationApi21.setSound(builder, notification.sound, notification.audioAttributes);
        if (sdk < 28) {
            int size = persons.size();
            ArrayList personNames = new ArrayList<>(size);
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next().getClass();
                throw new ClassCastException();
            }
            int namesSize = personNames.size();
            int capacity = people.size() + namesSize;
            ArraySet combined = new ArraySet(capacity);
            combined.addAll(personNames);
            combined.addAll(people);
            people = new ArrayList<>(combined);
        }
        if (!people.isEmpty()) {
            int size = people.size();
            int index = 0;
            while (index < size) {
                Object person = people.get(index);
                index++;
                NotificationApi21.addPerson(builder, (String) person);
            }
        }
        Bundle builderExtras;
        if (invisibleActions.size() > 0) {
            builderExtras = new Bundle();
            Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActionsBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                Integer.toString(0);
                if (invisibleActions.get(0) == null) {
                    new Bundle();
                    throw null;
                }
                throw new ClassCastException();
            }
            carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionsBundle);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            builderExtras = null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        builder.setExtras(builderExtras);
        NotificationApi24.setRemoteInputHistory(builder, null);
        NotificationApi26.setBadgeIconType(builder, 0);
        NotificationApi26.setSettingsText(builder, null);
        NotificationApi26.setShortcutId(builder, null);
        NotificationApi26.setTimeoutAfter(builder, 0L);
        NotificationApi26.setGroupAlertBehavior(builder, 0);
        // CHANNEL_ID is never empty, so this block always clears sound, defaults, lights and
        // vibration on the builder.
        if (!TextUtils.isEmpty(CHANNEL_ID)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (sdkInt >= 28) {
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next().getClass();
                throw new ClassCastException();
            }
        }
        if (sdkInt >= 29) {
            NotificationApi29.setAllowSystemGeneratedContextualActions(builder, true);
            NotificationApi29.setBubbleMetadata(builder, null);
        }
        // уведомление беззвучное: звук и вибрация сброшены
        builder.setVibrate(null);
        builder.setSound(null);
        // Clears the two low bits of defaults on the Notification itself and passes on the result.
        // defaults was never set, so the value stays 0.
        builder.setDefaults(notification.defaults &= ~3);
        // TextUtils.isEmpty(null) is true, so the notification is always placed in the "silent"
        // group.
        if (TextUtils.isEmpty(null)) {
            NotificationApi20.setGroup(builder, "silent");
        }
        // Runs after the earlier setGroupAlertBehavior(0), so this value is the one the built
        // notification keeps.
        NotificationApi26.setGroupAlertBehavior(builder, 1);
        // The channel check, the PendingIntent and the builder are redone on every call; nothing
        // is cached between starts.
        Notification builtNotification = builder.build();
        return builtNotification;
    }
}
