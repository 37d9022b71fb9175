package crashreport;

import com.google.firebase.crashlytics.ReportUploader;

import java.io.File;

// Crash reporting: its worker, where reports are written, and their upload.
public class CrashController {

    public final BackgroundWorker worker = new BackgroundWorker();
    /**
     * CrashReportTask creates it on the first report when missing.
     */
    public final File reportsDir;
    public final ReportUploader uploader = new ReportUploader();

    public CrashController(File reportsDir) {
        this.reportsDir = reportsDir;
    }
}
