// Stand-in for the host app's job queue: it keeps the jobs added; the host's server does not run them here.
package com.zentelio;

import com.zentelio.jobqueue.job.SendReadReceiptJob;

import java.util.ArrayList;
import java.util.List;

public class JobManager {
    private static final JobManager instance = new JobManager();

    public final List<SendReadReceiptJob> jobs = new ArrayList<>();

    public static JobManager getInstance() {
        return instance;
    }

    public void addJob(SendReadReceiptJob job) {
        jobs.add(job);
    }
}
