/*
 * Schedules an exact wake-up alarm for a work id, using a request code kept per id in the work
 * database. scheduleAlarm reuses a stored code, cancelling the old alarm before setting it again.
 * Otherwise it takes the next value of a persisted counter, records it for the id and sets the
 * alarm. cancelAlarm and setAlarm build the PendingIntent from the same id and code, so an alarm
 * set by one is found by the other.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import h2.d_2;
import h2.e_2;
import h2.g_2;
import h2.i_2;

import i2.f_2;

import y1.h_2;

import z1.k_2;

public final class AlarmScheduler {

    public static final String TAG = h_2.e("Alarms");

    public static void scheduleAlarm(
            final Context context,
            final k_2 workRuntime,
            final String workSpecId,
            final long initialDelay) {

        WorkDatabase workDatabase = workRuntime.c;
        i_2 systemIdInfoDao = (i_2) workDatabase.m();
        // A non-null result means a code was stored for this work id earlier.
        final g_2 systemIdInfo = systemIdInfoDao.a(workSpecId);
        if (systemIdInfo != null) {
            // An existing alarm is set with the same id, cancel it.
            cancelAlarm(context, workSpecId, systemIdInfo.b);

            // Set the alarms.
            setAlarm(context, workSpecId, systemIdInfo.b, initialDelay);
        } else {
            int id;
            // The lock makes reading the counter and storing its successor one step for threads in
            // this process, so two calls cannot take the same id.
            synchronized (f_2.class) {
                workDatabase.c();
                try {
                    Long nextId = ((h2.f_2) workDatabase.l()).a("next_alarm_manager_id");
                    // Example: stored 5 gives id 5 and stores 6. No stored value gives 0 and
                    // stores 1. Integer.MAX_VALUE gives that id and stores 0 instead of
                    // overflowing.
                    id = nextId != null ? nextId.intValue() : 0;
                    Long nextAlarmId = id != Integer.MAX_VALUE ? (long) (id + 1) : 0L;
                    e_2 preferenceDao = workDatabase.l();
                    d_2 preference = new d_2(
                            "next_alarm_manager_id",
                            nextAlarmId.intValue());
                    ((h2.f_2) preferenceDao).b(preference);
                    workDatabase.j();
                } finally {
                    // In finally, so it runs even when the read or store throws.
                    workDatabase.g();
                }
            }
            // Recorded for the work id so a later call takes the reuse branch.
            systemIdInfoDao.b(new g_2(workSpecId, id));

            // Set up a new alarm.
            setAlarm(context, workSpecId, id, initialDelay);
        }
    }

    /*
     * Cancels an existing alarm with the same (workSpecId, alarmIdAffix).
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmIdAffix) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
        // nothing is cancelled then.
        int flags = PendingIntent.FLAG_NO_CREATE;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmIdAffix,
                androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                flags);

        if (pendingIntent != null && alarmManager != null) {
            h_2.c().a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) " +
                            "(%s, %s)", workSpecId, alarmIdAffix));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(
            Context context,
            String workSpecId,
            int alarmIdAffix,
            long triggerAt) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context,
                        alarmIdAffix,
                        androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                        flags);

        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
            // device; scheduleAlarm passes initialDelay here as that time.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
