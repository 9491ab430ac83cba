/*
 * Callbacks that a job-handling component supplies for intents, job ids and job starts.
 */
package app.telemetry;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void handleIntent(Intent intent);

    boolean canHandle(int jobId);

    void startJob(JobParameters params);
}
