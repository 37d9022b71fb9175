/*
 * Callable that builds a plain-text report from the crash time, the thread name and the stack
 * trace, writes it into the controller's reports directory and returns the file. Uploading is
 * decided by settings.collectReports and happens only after the write has succeeded.
 */
package crashreport;

import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import settings.SettingsProvider;

// Writes a fatal crash's report file and, when settings allow, hands the report to upload.
public class CrashReportTask implements Callable<File> {

    private final CrashController controller;
    private final long time;
    private final Throwable error;
    private final Thread thread;
    private final SettingsProvider settings;

    public CrashReportTask(CrashController controller, long time, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public File call() throws Exception {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        // For time 1700 on thread "main", the report begins "time 1700\nthread main\n" and is
        // followed by the full trace.
        String report = "time " + time + "\nthread " + thread.getName() + "\n" + trace;
        // If the directory still does not exist after this, Files.write below throws IOException
        // and call fails.
        controller.reportsDir.mkdirs();
        // The name depends only on time, so two reports with the same time value write to one
        // file, and the later one replaces the earlier.
        File file = new File(controller.reportsDir, "crash-" + time + ".txt");
        Files.write(file.toPath(), report.getBytes(StandardCharsets.UTF_8));
        Log.d("FirebaseCrashlytics", "Crash report written: " + file);
        // The file is written first, so the report is on disk even if sending throws.
        if (settings.collectReports) {
            controller.uploader.send(report);
        }
        return file;
    }
}
